/*
 * Success and failure codes of an IotAdx operation; parse looks a received value up among them.
 */
package com.alipay.android.phone.inside.api.result.iotadx;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * IotAdx结果码
 */
public class IotAdxResultCode extends ResultCode {
    public static final IotAdxResultCode SUCCESS = new IotAdxResultCode("iot_adx_9000", "成功。");
    public static final IotAdxResultCode FAILED = new IotAdxResultCode("iot_adx_8000", "失败。");

    protected IotAdxResultCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the shared instance itself, so callers may compare with ==; "iot_adx_9000" gives
     * SUCCESS, any other text gives null.
     */
    public static IotAdxResultCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
