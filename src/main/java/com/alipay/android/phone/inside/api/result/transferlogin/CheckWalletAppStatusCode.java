/*
 * Result codes for the wallet-app status check, holding one success constant and one failure
 * constant. A private list registers both, and parse scans it to map a code string back to the
 * same shared instance, so callers can compare results by reference.
 */
package com.alipay.android.phone.inside.api.result.transferlogin;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class CheckWalletAppStatusCode extends ResultCode {

    public static final CheckWalletAppStatusCode SUCCESS = new CheckWalletAppStatusCode("1000", "检测成功");
    public static final CheckWalletAppStatusCode FAILED = new CheckWalletAppStatusCode("8000", "检测失败");

    private static final List<CheckWalletAppStatusCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    protected CheckWalletAppStatusCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Searches only this class's list, so the same "1000" string in another code class never
     * yields one of its constants; unknown codes give null.
     */
    public static CheckWalletAppStatusCode parse(String code) {
        CheckWalletAppStatusCode result = null;
        for (CheckWalletAppStatusCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }
}
