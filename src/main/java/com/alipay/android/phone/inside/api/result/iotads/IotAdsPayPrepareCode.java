/*
 * Pay-prepare codes with only a 9000 success and an 8000 failure. The parse method maps a code
 * text back to either constant and returns null for anything else, including null.
 */
package com.alipay.android.phone.inside.api.result.iotads;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * IotAds支付准备结果码
 */
public class IotAdsPayPrepareCode extends ResultCode {
    public static final IotAdsPayPrepareCode SUCCESS = new IotAdsPayPrepareCode("iot_ads_pay_prepare_9000", "成功。");
    public static final IotAdsPayPrepareCode FAILED = new IotAdsPayPrepareCode("iot_ads_pay_prepare_8000", "失败。");

    protected IotAdsPayPrepareCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the matching constant, or null for an unknown or null code.
     */
    public static IotAdsPayPrepareCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
