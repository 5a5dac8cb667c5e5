/*
 * Asks the IoT pay plugin service for an audit status and turns its reply into an OperationResult.
 * doAction calls the service synchronously with the caller's JSON. It maps the returned "code"
 * string onto IotPayCheckAuditStatusCode and copies the "value" string into the result, and any
 * exception sets the code to FAILED.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.iotpay.IotPayCheckAuditStatusCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.main.action.utils.IotPayConstants;

import org.json.JSONObject;

public class IotPayCheckAuditStatusAction implements SdkAction {

    private static final String AUDIT_PASS = "AUDIT_PASS";
    private static final String AUDITING = "AUDITING";
    private static final String AUDIT_FAIL = "AUDIT_FAIL";
    private static final String MISSING = "MISSING";
    private static final String UNBIND = "UNBIND";
    private static final String AUDIT_UNKNOW = "AUDIT_UNKNOW";

    @Override
    public String getActionName() {
        return ActionEnum.IOT_PAY_CHECK_AUDIT_STATUS.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject actionParam) {
        // AUDITED is only the starting code, since every path below sets the code again before
        // returning.
        OperationResult<IotPayCheckAuditStatusCode> result = new OperationResult<>(
                IotPayCheckAuditStatusCode.AUDITED, getActionName());
        try {
            Bundle ret = (Bundle) ServiceExecutor.startServiceForResult(
                    "IOT_PAY_PLUGIN_CHECK_AUDIT_STATUS", actionParam);
            // A null reply bundle makes this call throw, and the catch turns that into FAILED.
            String code = ret.getString("code");
            if (TextUtils.equals(code, AUDIT_PASS)) {
                result.setCode(IotPayCheckAuditStatusCode.AUDITED);
            }else if(TextUtils.equals(code, UNBIND)){
                result.setCode(IotPayCheckAuditStatusCode.UNBIND);
            } else if(TextUtils.equals(code, AUDIT_UNKNOW)){
                result.setCode(IotPayCheckAuditStatusCode.UNKNOWN);
            }else {
                // Anything not matched above, including AUDITING, AUDIT_FAIL, MISSING or a missing
                // code, is reported as FAILED.
                result.setCode(IotPayCheckAuditStatusCode.FAILED);
            }
            // The value is copied whatever code was mapped, so a FAILED result can still carry the
            // service's text.
            String value = ret.getString("value");
            result.setResult(value);
        } catch (Exception e) {
            result.setCode(IotPayCheckAuditStatusCode.FAILED);
            IotPayConstants.testException(result, e);
            LoggerFactory.getExceptionLogger().addException("iotpay", "checkAuditEx", e);
        }
        return result;
    }
}
