/*
 * Success and failure codes of the second face-pay authorisation flow, each a text value with a
 * memo.
 */
package com.alipay.android.phone.inside.api.result.smartsellv2;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 刷脸付授权V2结果码
 */
public class PayAuthV2ResultCode extends ResultCode {
    public static final PayAuthV2ResultCode SUCCESS = new PayAuthV2ResultCode("pay_auth_v2_9000", "成功。");
    public static final PayAuthV2ResultCode FAILED = new PayAuthV2ResultCode("pay_auth_v2_8000", "失败。");

    protected PayAuthV2ResultCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Matches by value text: "pay_auth_v2_8000" gives FAILED, while a code of the preload flow,
     * such as "pay_auth_preload_8000", gives null.
     */
    public static PayAuthV2ResultCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
