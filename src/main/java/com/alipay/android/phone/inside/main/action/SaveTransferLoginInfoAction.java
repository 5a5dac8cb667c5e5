/*
 * Saves transfer-login info by passing "loginInfo" and "invalidTime" from the JSON params to the
 * "TRANSFER_TOKEN_SAVE_SERVICE" service through a synchronous startServiceForResult call. The
 * result is FAILED unless that call returns without throwing; the service's return value is never
 * inspected.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.transferlogin.SaveTransferLoginInfoCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class SaveTransferLoginInfoAction implements SdkAction{

    private static final String TAG = "SaveTransferLoginInfoAction";


    @Override
    public OperationResult doAction(JSONObject params) {
        LoggerFactory.getTraceLogger().debug(TAG, "transfer login  SaveTransferLoginInfoAction do actiion");

        final OperationResult<SaveTransferLoginInfoCode> operationResult = new OperationResult(
                SaveTransferLoginInfoCode.FAILED, getActionName());
        final Bundle closePageParam = new Bundle();
        // Missing keys become an empty string and 0L through optString and optLong, so the service
        // always receives both entries.
        closePageParam.putString("loginInfo", params.optString("loginInfo"));
        closePageParam.putLong("invalidTime", params.optLong("invalidTime"));

        try {
            ServiceExecutor.startServiceForResult("TRANSFER_TOKEN_SAVE_SERVICE", closePageParam);

            // Reached only if the service call did not throw; a throw skips this line, is logged
            // at debug level, and leaves FAILED.
            operationResult.setCode(SaveTransferLoginInfoCode.SUCCESS);
        }catch (Throwable t) {
            LoggerFactory.getTraceLogger().debug(TAG, "transfer login  SaveTransferLoginInfoAction Throwable e:"+ t.toString());
        }

        return operationResult;
    }

    @Override
    public String getActionName() {
        return ActionEnum.ALIPAY_TRANSFER_SAVE_LOGININFO.getActionName();
    }
}
