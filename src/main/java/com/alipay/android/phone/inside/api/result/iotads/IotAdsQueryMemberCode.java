/*
 * Defines the three result codes of an IoT ads member query (member, non-member, unknown) and
 * converts a code string back into its constant through a lookup list filled once at class load.
 */
package com.alipay.android.phone.inside.api.result.iotads;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * IoTAds查询会员结果码
 */
public class IotAdsQueryMemberCode extends ResultCode {

    public static final IotAdsQueryMemberCode IS_MEMBER     = new IotAdsQueryMemberCode(
                                                                "iot_ads_query_member_9000", "当前用户是会员");
    public static final IotAdsQueryMemberCode NOT_MEMBER    = new IotAdsQueryMemberCode(
                                                                "iot_ads_query_member_8000", "当前用户非会员");
    public static final IotAdsQueryMemberCode UNKNOWN       = new IotAdsQueryMemberCode(
                                                                "iot_ads_query_member_8001", "会员查询结果未知");

    /**
     * Filled in the static block below; a constant not added there is never returned by parse.
     */
    private static final List<IotAdsQueryMemberCode> mCodeList = new ArrayList();

    static {
        mCodeList.add(IS_MEMBER);
        mCodeList.add(NOT_MEMBER);
        mCodeList.add(UNKNOWN);
    }

    /**
     * Scans in insertion order and stops at the first exact match; an unrecognized string or null
     * yields null rather than UNKNOWN, so callers must check for null.
     */
    public static IotAdsQueryMemberCode parse(String code) {
        IotAdsQueryMemberCode result = null;
        for (IotAdsQueryMemberCode cardCode : mCodeList) {
            if (TextUtils.equals(code, cardCode.getValue())) {
                result = cardCode;
                break;
            }
        }
        return result;
    }

    protected IotAdsQueryMemberCode(String value, String memo) {
        super(value, memo);
    }
}
