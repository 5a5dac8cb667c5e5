/*
 * Handles the un-auth action synchronously: it checks the open-auth parameters, calls the
 * BARCODE_PLUGIN_UN_AUTH service, and on a SUCCESS reply deletes the local OTP seed through
 * OtpSeedOpProvider, mapping the outcome onto a PayCodeUnAuthCode result.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.main.action.provider.OtpSeedOpProvider;

import org.json.JSONObject;

/**
 * 若支付码取消授权，需要刷新本地的种子数据
 */
public class UnAuthAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.UN_AUTH.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject params) {
        // Defaults to SUCCESS; every later path overwrites it, and the early parameter return sets
        // PARAMS_ILLEGAL.
        OperationResult<PayCodeUnAuthCode> operationResult = new OperationResult<>(PayCodeUnAuthCode.SUCCESS, getActionName());

        try {
            boolean isOpenAuthLogin = params.optBoolean("isOpenAuthLogin", false);
            String resultMsg = null;
            // Only in open-auth mode are both the user id and the token required; if either is
            // empty or absent, the service is never called.
            if (isOpenAuthLogin) {
                String alipayUserId = params.optString("alipayUserId");
                String authToken = params.optString("authToken");
                if (TextUtils.isEmpty(alipayUserId) || TextUtils.isEmpty(authToken)) {
                    operationResult.setCode(PayCodeUnAuthCode.PARAMS_ILLEGAL);
                    return operationResult;
                }
            }
            // The whole params object is passed on unchanged; a null reply makes the next line
            // throw, which the catch turns into FAILED.
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult("BARCODE_PLUGIN_UN_AUTH", params);
            resultMsg = bundle.getString("resultCode");

            if (TextUtils.equals(resultMsg, "SUCCESS")) {
                OtpSeedOpProvider provider = new OtpSeedOpProvider();
                // The seed deletion result is only logged as a behavior event; the code is SUCCESS
                // even if deletion returned false.
                boolean ok = provider.deleteSeed();

                LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "UnAuthDeleteSeed").param1(String.valueOf(ok));
                operationResult.setCode(PayCodeUnAuthCode.SUCCESS);
            } else if (TextUtils.equals(resultMsg, "FAILED")) {
                operationResult.setCode(PayCodeUnAuthCode.FAILED);
            } else {
                operationResult.setCode(PayCodeUnAuthCode.FAILED);
            }
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "UnAuthEx", e);
            operationResult.setCode(PayCodeUnAuthCode.FAILED);
        }
        return operationResult;
    }
}
