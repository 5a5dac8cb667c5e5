/*
 * Result codes for saving transfer-login info, with one success constant and one failure constant.
 * They sit in a private registry that parse searches to turn a code string back into the shared
 * constant, so callers can compare the result by reference.
 */
package com.alipay.android.phone.inside.api.result.transferlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class SaveTransferLoginInfoCode extends ResultCode {

    public static final SaveTransferLoginInfoCode SUCCESS = new SaveTransferLoginInfoCode("1000", "保存成功");
    public static final SaveTransferLoginInfoCode FAILED = new SaveTransferLoginInfoCode("8000", "保存失败");

    /**
     * Must be declared before the static block that fills it, or that block would fail on a null
     * list.
     */
    private static final List<SaveTransferLoginInfoCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    protected SaveTransferLoginInfoCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns null for any string not registered, for example "9000", so callers need a null check
     * before using the result.
     */
    public static SaveTransferLoginInfoCode parse(String code) {
        SaveTransferLoginInfoCode result = null;
        for (SaveTransferLoginInfoCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }
}
