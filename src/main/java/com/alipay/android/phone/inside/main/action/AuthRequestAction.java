/*
 * Runs the barcode plugin's auth service synchronously on the caller's thread and maps the Bundle
 * it returns onto an AuthCode result, logging any failure instead of throwing it.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.AuthCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

/**
 * Authorises the payment code with the request's authBizData; the result is the auth service's.
 */
public class AuthRequestAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.AUTH_REQUEST.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject params) {
        // Starts as FAILED, which stays for any code other than SUCCESS or TIMEOUT and for every
        // exception.
        OperationResult<AuthCode> result = new OperationResult<AuthCode>(AuthCode.FAILED, getActionName());
        try {
            // An unregistered service, a null return or a non-Bundle return all throw here and end
            // in the catch with no result text.
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_AUTH, params);
            String code = bundle.getString("code");
            if (TextUtils.equals(code, "SUCCESS")) {
                result.setCode(AuthCode.SUCCESS);
            } else if (TextUtils.equals(code, "TIMEOUT")) {
                result.setCode(AuthCode.TIMEOUT);
            }
            // Copied whatever the code is, so a FAILED result can still carry the service's text.
            result.setResult(bundle.getString("result"));
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "AuthRequestEx", t);
        }
        return result;
    }
}
