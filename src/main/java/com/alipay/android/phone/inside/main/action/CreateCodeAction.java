/*
 * Runs the barcode plugin's code-generation service synchronously and turns its Bundle into a
 * GenerateCodeCode result. On success the nested "barcode" Bundle is converted to JSON; failures
 * are logged and come back as FAILED.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.GenerateCodeCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.main.action.utils.CommonUtil;

import org.json.JSONObject;

/**
 * Makes a payment code by the request's channel policy; the result is the code's JSON (payCode,
 * channelFullName, channelTips, logoUrl).
 */
public class CreateCodeAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.CREATE_CODE.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject params) {
        // FAILED remains for any resultCode other than SUCCESS or UNAUTH, including a missing one,
        // and for every exception.
        OperationResult<GenerateCodeCode> result = new OperationResult<GenerateCodeCode>(GenerateCodeCode.FAILED,
                getActionName());
        try {
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_GEN_CODE, params);
            String resultCode = bundle.getString("resultCode");
            if (TextUtils.equals(resultCode, "SUCCESS")) {
                result.setCode(GenerateCodeCode.SUCCESS);
                // Only the SUCCESS path sets a result; AUTH_INVALID and FAILED return without one.
                result.setResult(CommonUtil.bundleJson(bundle.getBundle("barcode")));
            } else if (TextUtils.equals(resultCode, "UNAUTH")) {
                result.setCode(GenerateCodeCode.AUTH_INVALID);
            }
        } catch (Throwable t) {
            // Logged under the tag "inside/barcode" as "CreateCodeEx: " plus the exception,
            // followed by its stack trace.
            LoggerFactory.getExceptionLogger().addException("barcode", "CreateCodeEx", t);
        }
        return result;
    }
}
