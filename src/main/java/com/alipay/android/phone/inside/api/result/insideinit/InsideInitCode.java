/*
 * Defines the two result codes of inside initialization, each a code string with a memo, and maps
 * a received code string back to its shared constant through a list filled once at class load.
 */
package com.alipay.android.phone.inside.api.result.insideinit;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * inside初始化结果
 */
public class InsideInitCode extends ResultCode {

    // 成功：9000，失败：8000
    public static final InsideInitCode SUCCESS      = new InsideInitCode("inside_init_9000", "成功");
    public static final InsideInitCode FAILED       = new InsideInitCode("inside_init_8000", "失败");
    private static final List<InsideInitCode> mCodeList = new ArrayList();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    /**
     * Returns the listed constant whose value equals code exactly, so "inside_init_8000" gives
     * FAILED; any other string, or null, gives null.
     */
    public static InsideInitCode parse(String code) {
        InsideInitCode result = null;
        for (InsideInitCode initCode : mCodeList) {
            if (TextUtils.equals(code, initCode.getValue())) {
                result = initCode;
                break;
            }
        }
        return result;
    }

    protected InsideInitCode(String value, String memo) {
        super(value, memo);
    }
}
