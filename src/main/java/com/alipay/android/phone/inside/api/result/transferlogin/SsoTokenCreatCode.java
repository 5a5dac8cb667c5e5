/*
 * Result codes for creating an SSO token: one success constant and one failure constant, both
 * stored in a private list. parse maps a code string back to the matching shared constant, or to
 * null when the string is not in the list.
 */
package com.alipay.android.phone.inside.api.result.transferlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class SsoTokenCreatCode extends ResultCode {
    public static final SsoTokenCreatCode SUCCESS = new SsoTokenCreatCode("1000", "Token创建成功");
    public static final SsoTokenCreatCode FAILED = new SsoTokenCreatCode("8000", "Token创建失败");

    private static final List<SsoTokenCreatCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    /**
     * Protected, so subclasses can create instances, but those are never added to the list and
     * parse will not return them.
     */
    protected SsoTokenCreatCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Scans in insertion order and stops at the first match, so if codes were duplicated the
     * earlier one would win.
     */
    public static SsoTokenCreatCode parse(String code) {
        SsoTokenCreatCode result = null;
        for (SsoTokenCreatCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }


}
