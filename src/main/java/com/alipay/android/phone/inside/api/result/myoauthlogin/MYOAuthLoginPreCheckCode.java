/*
 * Defines the success and failure result codes for the login pre-check as shared constants. parse
 * resolves a raw code string to one of them by walking a registry that is built once at class
 * load.
 */
package com.alipay.android.phone.inside.api.result.myoauthlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class MYOAuthLoginPreCheckCode extends ResultCode {
    public static final MYOAuthLoginPreCheckCode SUCCESS = new MYOAuthLoginPreCheckCode("my_login_precheck_9000", "my.login precheck成功");

    public static final MYOAuthLoginPreCheckCode FAILED = new MYOAuthLoginPreCheckCode("my_login_precheck_8000", "my.login precheck失败");

    /**
     * This list must be filled only after SUCCESS and FAILED are constructed. Their declarations
     * come first, so the static block never adds null.
     */
    private static final List<MYOAuthLoginPreCheckCode> mCodeList = new ArrayList<MYOAuthLoginPreCheckCode>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    protected MYOAuthLoginPreCheckCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns null for any code outside the two registered values.
     */
    public static MYOAuthLoginPreCheckCode parse(String code) {
        MYOAuthLoginPreCheckCode result = null;
        for (MYOAuthLoginPreCheckCode preCheckCode : mCodeList) {
            if (TextUtils.equals(code, preCheckCode.getValue())) {
                result = preCheckCode;
                break;
            }
        }

        return result;
    }
}
