/*
 * Performs a logout by the same steps as the un-auth action, but reports LogoutCode values under
 * the caller-supplied function name. It validates the open-auth parameters and calls
 * BARCODE_PLUGIN_UN_AUTH synchronously. It deletes the local OTP seed only when the service
 * answers SUCCESS.
 */
package com.alipay.android.phone.inside.main.action.provider;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.LogoutCode;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

public class ManfLogoutProvider {
    private static final String TAG = "inside";

    public OperationResult<LogoutCode> startAction(String funcName, JSONObject param) {
        LoggerFactory.getTraceLogger().print(TAG, "ManfLogoutProvider::startAction");
        // funcName becomes the result's action name; the code starts as SUCCESS and is overwritten
        // on every later path.
        OperationResult<LogoutCode> operationResult = new OperationResult<>(LogoutCode.SUCCESS, funcName);

        try {
            String resultMsg = null;
            boolean isOpenAuthLogin = param.optBoolean("isOpenAuthLogin", false);
            // In open-auth mode, a missing or empty user id or token returns PARAMS_ILLEGAL before
            // any service call.
            if (isOpenAuthLogin) {
                String alipayUserId = param.optString("alipayUserId");
                String authToken = param.optString("authToken");
                if (TextUtils.isEmpty(alipayUserId) || TextUtils.isEmpty(authToken)) {
                    operationResult.setCode(LogoutCode.PARAMS_ILLEGAL);
                    return operationResult;
                }
            }

            // A null reply Bundle throws on the next line and is reported as FAILED by the catch.
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult("BARCODE_PLUGIN_UN_AUTH", param);
            resultMsg = bundle.getString("resultCode");
            if (TextUtils.equals(resultMsg, "SUCCESS")) {
                OtpSeedOpProvider provider = new OtpSeedOpProvider();
                // deleteSeed's boolean only goes to the behavior log; it does not change the
                // returned code.
                boolean ok = provider.deleteSeed();

                LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "UnAuthDeleteSeed").param1(String.valueOf(ok));
                operationResult.setCode(LogoutCode.SUCCESS);
            } else if (TextUtils.equals(resultMsg, "FAILED")) {
                operationResult.setCode(LogoutCode.FAILED);
            } else {
                operationResult.setCode(LogoutCode.FAILED);
            }
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "UnAuthEx", e);
            operationResult.setCode(LogoutCode.FAILED);
        }
        return operationResult;
    }
}
