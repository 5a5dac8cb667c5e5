/*
 * Result codes for a payment-code authorisation: success, failure and timeout, read back from text
 * by parse.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 付款码授权结果码
 */
public class AuthCode extends ResultCode {
    public static final AuthCode SUCCESS = new AuthCode("auth_9000", "授权成功。");
    public static final AuthCode FAILED = new AuthCode("auth_8000", "授权失败。");
    public static final AuthCode TIMEOUT = new AuthCode("auth_8002", "授权超时。");

    protected AuthCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Checks SUCCESS, FAILED and TIMEOUT in turn; "auth_8002" yields TIMEOUT, and unknown or null
     * text yields null, so callers must handle null.
     */
    public static AuthCode parse(String code) {
        return match(code, SUCCESS, FAILED, TIMEOUT);
    }
}
