/*
 * Payment-code generation codes: success, failure, and an 8001 authorisation-invalid case. The
 * parse method turns a code text back into one of these three shared constants, or null.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 生成付款码结果码
 */
public class GenerateCodeCode extends ResultCode {
    public static final GenerateCodeCode SUCCESS = new GenerateCodeCode("create_code_9000", "生成付款码成功。");
    public static final GenerateCodeCode FAILED = new GenerateCodeCode("create_code_8000", "生成付款码失败。");
    /**
     * Kept apart from FAILED so a caller can tell an expired authorisation, which needs
     * re-authorising, from other failures.
     */
    public static final GenerateCodeCode AUTH_INVALID = new GenerateCodeCode("create_code_8001", "授权失效，请重新授权。");

    protected GenerateCodeCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the matching constant, or null for an unknown or null code.
     */
    public static GenerateCodeCode parse(String code) {
        return match(code, SUCCESS, FAILED, AUTH_INVALID);
    }
}
