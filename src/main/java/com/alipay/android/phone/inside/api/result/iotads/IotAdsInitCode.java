/*
 * Success and failure codes of IotAds initialisation, kept as shared constants that parse hands
 * back.
 */
package com.alipay.android.phone.inside.api.result.iotads;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * IotAds初始化结果码
 */
public class IotAdsInitCode extends ResultCode {
    public static final IotAdsInitCode SUCCESS = new IotAdsInitCode("iot_ads_init_9000", "成功。");
    public static final IotAdsInitCode FAILED = new IotAdsInitCode("iot_ads_init_8000", "失败。");

    protected IotAdsInitCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Only exact text matches: "iot_ads_init_8000" gives FAILED, while "iot_ads_init_8001" or null
     * gives null.
     */
    public static IotAdsInitCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
