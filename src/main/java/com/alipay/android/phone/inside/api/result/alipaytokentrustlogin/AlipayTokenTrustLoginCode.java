/*
 * Maps result-code strings from the token trust-login call to shared ResultCode constants. The
 * four constants are built at class load and registered in a static list. parse scans that list
 * for a matching value and returns the same instance each time.
 */
package com.alipay.android.phone.inside.api.result.alipaytokentrustlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class AlipayTokenTrustLoginCode extends ResultCode {
    /**
     * 登录成功。
     */
    public static final AlipayTokenTrustLoginCode SUCCESS = new AlipayTokenTrustLoginCode("alipaytokentrustlogin_9000", "登录成功。");

    /**
     * 登录失败。
     */
    public static final AlipayTokenTrustLoginCode FAILED = new AlipayTokenTrustLoginCode("alipaytokentrustlogin_8000", "登录失败。");

    /**
     * 参数非法。
     */
    public static final AlipayTokenTrustLoginCode PARAMS_ILLEGAL = new AlipayTokenTrustLoginCode("alipaytokentrustlogin_8001", "参数非法。");

    /**
     * token失效。
     */
    public static final AlipayTokenTrustLoginCode TOKEN_INVALID = new AlipayTokenTrustLoginCode("alipaytokentrustlogin_6603", "token失效。");

    private static final List<AlipayTokenTrustLoginCode> mCodeList;

    static {
        // Runs after the constants above, since statics initialize in source order, so each added
        // entry is non-null; a constant declared below this block would be added as null.
        mCodeList = new ArrayList<AlipayTokenTrustLoginCode>();
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
        mCodeList.add(PARAMS_ILLEGAL);
        mCodeList.add(TOKEN_INVALID);
    }

    /**
     * 构造函数。
     * 
     */
    protected AlipayTokenTrustLoginCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * 解析 resultCode 格式化为 ResultCode。
     * 
     * @param code resultCode 的值。
     * @return 解析到的 ResultCode 值，解析不到时返回 null。
     */
    public static AlipayTokenTrustLoginCode parse(String code) {
        AlipayTokenTrustLoginCode result = null;
        // A null or unknown code never matches and yields null; "alipaytokentrustlogin_6603" stops
        // at the fourth entry, TOKEN_INVALID.
        for (AlipayTokenTrustLoginCode authCode : mCodeList) {
            if (TextUtils.equals(code, authCode.getValue())) {
                result = authCode;
                break;
            }
        }
        return result;
    }
}
