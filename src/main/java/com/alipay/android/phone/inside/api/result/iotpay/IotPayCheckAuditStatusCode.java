/*
 * Defines four audit-status result codes, each pairing a code string with a memo. parse maps an
 * incoming code string back to the shared constant by scanning a private registry that is filled
 * once at class load.
 */
package com.alipay.android.phone.inside.api.result.iotpay;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class IotPayCheckAuditStatusCode extends ResultCode {
    public static final IotPayCheckAuditStatusCode AUDITED = new IotPayCheckAuditStatusCode("iot_pay_audit_status_9000", "已合规");

    public static final IotPayCheckAuditStatusCode UNBIND = new IotPayCheckAuditStatusCode("iot_pay_audit_status_8000", "未绑定");

    public static final IotPayCheckAuditStatusCode UNKNOWN = new IotPayCheckAuditStatusCode("iot_pay_audit_status_8001", "合规结果未知");

    public static final IotPayCheckAuditStatusCode FAILED = new IotPayCheckAuditStatusCode("iot_pay_audit_status_9001", "未合规");

    /**
     * The static block below fills this registry. Static initializers run in textual order, so the
     * four constants above already exist when they are added.
     */
    private static final List<IotPayCheckAuditStatusCode> mCodeList = new ArrayList<IotPayCheckAuditStatusCode>();

    static {
        mCodeList.add(AUDITED);
        mCodeList.add(UNBIND);
        mCodeList.add(FAILED);
        mCodeList.add(UNKNOWN);
    }

    protected IotPayCheckAuditStatusCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the first registered constant whose value equals code, or null when none matches, so
     * callers must handle null.
     */
    public static IotPayCheckAuditStatusCode parse(String code) {
        IotPayCheckAuditStatusCode result = null;
        for (IotPayCheckAuditStatusCode cardCode : mCodeList) {
            if (TextUtils.equals(code, cardCode.getValue())) {
                result = cardCode;
                break;
            }
        }

        return result;
    }
}
