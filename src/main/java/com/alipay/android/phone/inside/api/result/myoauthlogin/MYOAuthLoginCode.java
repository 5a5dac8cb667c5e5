/*
 * Defines two login result codes, success and failure, as shared constants. parse turns a raw code
 * string back into the matching constant by scanning a registry that the static block fills.
 */
package com.alipay.android.phone.inside.api.result.myoauthlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class MYOAuthLoginCode extends ResultCode {
    protected MYOAuthLoginCode(String value, String memo) {
        super(value, memo);
    }

    public static final MYOAuthLoginCode SUCCESS = new MYOAuthLoginCode("my_oauth_login_9000", "my.login成功");

    public static final MYOAuthLoginCode FAILED = new MYOAuthLoginCode("my_oauth_login_8000", "my.login失败");

    private static final List<MYOAuthLoginCode> mCodeList = new ArrayList<MYOAuthLoginCode>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    /**
     * The scan uses TextUtils.equals, which also treats two nulls as equal. An unrecognised code
     * yields null rather than FAILED.
     */
    public static MYOAuthLoginCode parse(String code) {
        MYOAuthLoginCode result = null;
        for (MYOAuthLoginCode myoAuthLoginCode : mCodeList) {
            if (TextUtils.equals(code, myoAuthLoginCode.getValue())) {
                result = myoAuthLoginCode;
                break;
            }
        }

        return result;
    }
}
