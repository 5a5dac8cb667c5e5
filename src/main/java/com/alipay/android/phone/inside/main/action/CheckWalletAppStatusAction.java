/*
 * Asks a service for the wallet app's install, version-support and login status and hands them
 * back as a JSON string. doAction copies "scene" and "ext" into a Bundle, sends it to the service,
 * and copies three string keys of the returned Bundle into a JSONObject. The code starts as FAILED
 * and becomes SUCCESS once the service call returns without throwing, even if it returned null.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.transferlogin.CheckWalletAppStatusCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckWalletAppStatusAction implements SdkAction {
    private static final String TAG = "CheckWalletAppStatusAction";

    @Override
    public String getActionName() {
        return ActionEnum.ALIPAY_CHECK_WALLET_APP_STATUS.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject args) {

        LoggerFactory.getTraceLogger().debug(TAG,
            "transfer login  CheckWalletAppStatusAction do actiion");

        OperationResult<CheckWalletAppStatusCode> operationResult = new OperationResult<>(
                CheckWalletAppStatusCode.FAILED, getActionName());

        Bundle bundle = new Bundle();
        // optString gives an empty string for a missing key, so absent arguments reach the service
        // as "" rather than null.
        bundle.putString("scene", args.optString("scene"));
        bundle.putString("ext", args.optString("ext"));
        try{
            Bundle result = (Bundle) ServiceExecutor.startServiceForResult("TRANSFER_ALIPAY_APP_STATUS_SERVICE", bundle);
            JSONObject response = new JSONObject();

            // With a null Bundle the object stays empty, so the caller gets "{}" together with
            // SUCCESS.
            if(result != null){
                try {
                    // JSONObject.put with a null value removes the key, so keys the service did
                    // not set are left out.
                    response.put("install",result.getString("install"));
                    response.put("versionSupport",result.getString("versionSupport"));
                    response.put("hasLogin",result.getString("hasLogin"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            operationResult.setResult(response.toString());
            operationResult.setCode(CheckWalletAppStatusCode.SUCCESS);

        } catch (Throwable e) {
            // Any Throwable, such as a failed cast, leaves the code FAILED and no result set.
            LoggerFactory.getTraceLogger().debug(TAG,
                "transfer login  CheckWalletAppStatusAction Throwable e:" + e.toString());
        }

        return operationResult;
    }

}
