/*
 * Success and failure codes for leaving the IotAds service; parse maps a value back to its
 * constant.
 */
package com.alipay.android.phone.inside.api.result.iotads;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * IotAds退出结果码
 */
public class IotAdsExitCode extends ResultCode {
    public static final IotAdsExitCode SUCCESS = new IotAdsExitCode("iot_ads_exit_9000", "成功。");
    public static final IotAdsExitCode FAILED = new IotAdsExitCode("iot_ads_exit_8000", "失败。");

    protected IotAdsExitCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * "iot_ads_exit_9000" gives SUCCESS; an init code such as "iot_ads_init_9000" matches neither
     * constant and gives null.
     */
    public static IotAdsExitCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
