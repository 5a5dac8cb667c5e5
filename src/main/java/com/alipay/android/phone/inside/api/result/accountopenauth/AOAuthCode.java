/*
 * Result codes of the open-auth action, each a text value with a memo; parse turns text back into
 * the shared constant.
 */
package com.alipay.android.phone.inside.api.result.accountopenauth;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 支付宝开放授权结果码
 */
public class AOAuthCode extends ResultCode {
    public static final AOAuthCode SUCCESS = new AOAuthCode("aoauth_9000", "授权成功。");
    public static final AOAuthCode FAILED = new AOAuthCode("aoauth_8000", "授权失败。");

    protected AOAuthCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Exact, case-sensitive match: "aoauth_9000" gives SUCCESS, while null or any other text gives
     * null.
     */
    public static AOAuthCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
