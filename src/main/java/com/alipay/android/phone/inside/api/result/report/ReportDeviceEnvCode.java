/*
 * Fixed result codes for the device-environment report call, each pairing a code string with a
 * memo; parse turns a received code string back into its shared constant.
 */
package com.alipay.android.phone.inside.api.result.report;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class ReportDeviceEnvCode extends ResultCode {

    public static final ReportDeviceEnvCode SUCCESS = new ReportDeviceEnvCode("9000", "成功");

    /**
     * Table that parse scans; a constant can be found only after the static block adds it here.
     */
    private static final List<ReportDeviceEnvCode> mCodeList = new ArrayList<>();

    static {
        mCodeList.add(SUCCESS);
    }

    protected ReportDeviceEnvCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Linear scan that returns the first constant whose getValue matches, or null when nothing
     * matches.
     */
    public static ReportDeviceEnvCode parse(String code) {
        ReportDeviceEnvCode result = null;
        for (ReportDeviceEnvCode opCode : mCodeList) {
            if (TextUtils.equals(code, opCode.getValue())) {
                result = opCode;
                break;
            }
        }
        return result;
    }
}
