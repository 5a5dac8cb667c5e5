/*
 * Fetches ADX booth info from a plugin service. The boolean "success" maps to SUCCESS or FAILED.
 * The "result" and "subcode" strings are wrapped into one JSON object string. Every path sets the
 * code, so the SUCCESS given at construction is never what is returned.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class IotAdxBoothInfoAction implements SdkAction {
    @Override
    public String getActionName() {
        return ActionEnum.IOT_ADX_BOOTH_INFO.getActionName();
    }

    @Override
    public OperationResult<IotAdxResultCode> doAction(JSONObject args) {

        OperationResult<IotAdxResultCode> operationResult = new OperationResult(IotAdxResultCode.SUCCESS, getActionName());
        try {
            Bundle response =  (Bundle) ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_ADX_BOOTH_INFO", args);
            boolean success = response.getBoolean("success", false);
            // The "{}" defaults keep missing keys valid JSON. Values are spliced in without
            // quotes, so they must already be JSON text. For example, result {"a":1} with no
            // subcode gives {"result":{"a":1},"subcode":{}}.
            String result  = response.getString("result", "{}");
            String subCode  = response.getString("subcode", "{}");
            if (success) {
                operationResult.setCode(IotAdxResultCode.SUCCESS);
            } else {
                operationResult.setCode(IotAdxResultCode.FAILED);
            }
            // Built by string concatenation, not JSONObject, so the service's JSON text is
            // embedded as is.
            operationResult.setResult("{\"result\":" + result + ",\"subcode\":" + subCode + "}");
        } catch (Throwable e) {
            // A null response or failed cast lands here, and the result is then left unset.
            operationResult.setCode(IotAdxResultCode.FAILED);
            LoggerFactory.getExceptionLogger().addException("main", "IotAdxBoothInfoActionEx", e);
        }
        return operationResult;
    }

}
