/*
 * Pre-check codes for the payment code: passed, failed, and an 8001 authorisation-invalid case
 * that asks for re-authorisation. The parse method maps a text back to one of the three constants.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 付款码预校验结果码
 */
public class PreCheckCode extends ResultCode {
    public static final PreCheckCode SUCCESS = new PreCheckCode("pre_check_9000", "校验通过。");
    public static final PreCheckCode FAILED = new PreCheckCode("pre_check_8000", "校验失败。");
    public static final PreCheckCode AUTH_INVALID = new PreCheckCode("pre_check_8001", "授权失效，请重新授权。");

    protected PreCheckCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the matching constant, or null for an unknown or null code.
     */
    public static PreCheckCode parse(String code) {
        // An unknown text such as pre_check_7000 yields null, not FAILED.
        return match(code, SUCCESS, FAILED, AUTH_INVALID);
    }
}
