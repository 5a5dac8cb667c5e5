/*
 * Sends the ADX exit request to a plugin service with the caller's arguments. It reports SUCCESS
 * or FAILED from the returned "success" flag, which defaults to false. The "result" and "subcode"
 * texts are combined into a JSON string of the form {"result":...,"subcode":...}.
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

public class IotAdxExitAction implements SdkAction {
    @Override
    public String getActionName() {
        return ActionEnum.IOT_ADX_EXIT.getActionName();
    }

    @Override
    public OperationResult<IotAdxResultCode> doAction(JSONObject args) {

        OperationResult<IotAdxResultCode> operationResult = new OperationResult(IotAdxResultCode.SUCCESS, getActionName());
        try {
            Bundle response =  (Bundle) ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_ADX_EXIT", args);
            boolean success = response.getBoolean("success", false);
            // Both values are inserted unquoted, so a plain non-JSON string from the service would
            // make the combined text invalid JSON.
            String result  = response.getString("result", "{}");
            String subCode  = response.getString("subcode", "{}");
            if (success) {
                operationResult.setCode(IotAdxResultCode.SUCCESS);
            } else {
                operationResult.setCode(IotAdxResultCode.FAILED);
            }
            operationResult.setResult("{\"result\":" + result + ",\"subcode\":" + subCode + "}");
        } catch (Throwable e) {
            // No result is set on this path, so callers get only the FAILED code.
            operationResult.setCode(IotAdxResultCode.FAILED);
            LoggerFactory.getExceptionLogger().addException("main", "IotAdxExitActionEx", e);
        }
        return operationResult;
    }
}
