/*
 * Result codes that answer whether transfer login is supported: SUCCESS stands for supported and
 * FAILED for not supported. A private list holds both, and parse maps a code string back to the
 * shared constant.
 */
package com.alipay.android.phone.inside.api.result.transferlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class TransferLoginInfoCode extends ResultCode {

    public static final TransferLoginInfoCode SUCCESS = new TransferLoginInfoCode("1000", "支持转登");
    public static final TransferLoginInfoCode FAILED = new TransferLoginInfoCode("8000", "不支持转登");

    /**
     * Only the two constants registered below are in this list, so parse can return at most these
     * two.
     */
    private static final List<TransferLoginInfoCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    protected TransferLoginInfoCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns null for unregistered strings, a third answer that callers must handle apart from
     * SUCCESS and FAILED.
     */
    public static TransferLoginInfoCode parse(String code) {
        TransferLoginInfoCode result = null;
        for (TransferLoginInfoCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }
}
