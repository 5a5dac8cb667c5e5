/*
 * Runs the barcode plugin's check service synchronously with the request JSON and reduces its
 * resultCode to a PreCheckCode; nothing else from the answer is returned.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.PreCheckCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

/**
 * Whether the stored seed still makes codes for this user: SUCCESS, AUTH_INVALID when it doesn't.
 */
public class PreCheckAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.PRE_CHECK.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject params) {
        // FAILED stays for any other resultCode, for a missing one, and for an exception, so
        // callers can tell a check that could not run from an UNAUTH answer.
        OperationResult<PreCheckCode> result = new OperationResult<PreCheckCode>(PreCheckCode.FAILED, getActionName());
        try {
            // An unregistered service, a null answer or a non-Bundle answer throws here and is
            // caught below.
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_CHECK_CODE, params);
            String resultCode = bundle.getString("resultCode");
            if (TextUtils.equals(resultCode, "SUCCESS")) {
                result.setCode(PreCheckCode.SUCCESS);
            } else if (TextUtils.equals(resultCode, "UNAUTH")) {
                result.setCode(PreCheckCode.AUTH_INVALID);
            }
        } catch (Throwable t) {
            // Logged as "PreCheckEx: " plus the exception, with its stack trace, under
            // "inside/barcode".
            LoggerFactory.getExceptionLogger().addException("barcode", "PreCheckEx", t);
        }
        return result;
    }
}
