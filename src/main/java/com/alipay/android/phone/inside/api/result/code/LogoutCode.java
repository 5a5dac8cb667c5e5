/*
 * Logout codes: success, a plain failure, and a failure for illegal parameters. This type defines
 * no parse method, so a code text is not mapped back to these constants here.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 退出登录（解除授权并删除种子）结果码
 */
public class LogoutCode extends ResultCode {
    public static final LogoutCode SUCCESS = new LogoutCode("logout_9000", "退出成功。");
    public static final LogoutCode FAILED = new LogoutCode("logout_8000", "退出失败。");
    public static final LogoutCode PARAMS_ILLEGAL = new LogoutCode("logout_8001", "退出失败，参数非法。");

    protected LogoutCode(String value, String memo) {
        super(value, memo);
    }
}
