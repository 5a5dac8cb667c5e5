/*
 * Result codes for fetching transfer initialization info, with one success constant and one
 * failure constant. Both sit in a private list that parse walks to turn a code string back into
 * the matching shared constant, or null if none matches.
 */
package com.alipay.android.phone.inside.api.result.transferlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class TransferInitInfoCode extends ResultCode {

    public static final TransferInitInfoCode SUCCESS = new TransferInitInfoCode("1000", "获取信息成功");
    public static final TransferInitInfoCode FAILED = new TransferInitInfoCode("8000", "获取信息失败");

    /**
     * Any new constant must also be added in the static block below, or parse will never find it.
     */
    private static final List<TransferInitInfoCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    protected TransferInitInfoCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Compares with TextUtils.equals, a plain string equality, so "1000" matches SUCCESS while "
     * 1000" matches nothing and returns null.
     */
    public static TransferInitInfoCode parse(String code) {
        TransferInitInfoCode result = null;
        for (TransferInitInfoCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }
}
