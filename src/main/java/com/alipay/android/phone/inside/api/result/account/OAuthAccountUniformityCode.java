/*
 * Two account-uniformity codes, a 9000 value for a match and an 8000 value for a mismatch, plus a
 * parse that maps a code text back to one of these shared constants.
 */
package com.alipay.android.phone.inside.api.result.account;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 开放授权账户一致性结果码
 */
public class OAuthAccountUniformityCode extends ResultCode {
    public static final OAuthAccountUniformityCode SUCCESS = new OAuthAccountUniformityCode("account_uniformity_9000", "账户一致。");
    public static final OAuthAccountUniformityCode FAILED = new OAuthAccountUniformityCode("account_uniformity_8000", "账户不一致。");

    protected OAuthAccountUniformityCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the matching constant, or null for an unknown or null code.
     */
    public static OAuthAccountUniformityCode parse(String code) {
        // match returns the constant itself, so callers can compare the result with SUCCESS or
        // FAILED by identity.
        return match(code, SUCCESS, FAILED);
    }
}
