/*
 * Runs the SDK init step: it starts a wallet-app-info report service and then preloads a second
 * service. Each call has its own guard, so a failure in the report does not stop the preload. The
 * code is set to SUCCESS before either call and never changed, so failures show up only in the
 * trace log.
 */
package com.alipay.android.phone.inside.main.action;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.insideinit.InsideInitCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class InsideInitAction implements SdkAction {
    public static final String TAG = "InsideInitAction";

    public InsideInitAction() {
    }

    @Override
    public String getActionName() {
        return ActionEnum.INSIDE_INIT.getActionName();
    }

    @Override
    public OperationResult<InsideInitCode> doAction(JSONObject args) {
        LoggerFactory.getTraceLogger().print(TAG, "InsideInitAction::startAction");

        OperationResult<InsideInitCode> operationResult = new OperationResult(InsideInitCode.SUCCESS, getActionName());
        try {
            ServiceExecutor.startService("COMMONBIZ_SERVICE_WALLETAPP_INFO_REPORT", null);
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().error(TAG, "report wallet app info error" + t.toString());
        }

        // Runs after the report whatever its outcome.
        preLoadExtService();
        return operationResult;
    }

    /**
     * Public, so it can also be called on its own; it swallows any Throwable and logs it with its
     * stack.
     */
    public void preLoadExtService() {
        try {
            ServiceExecutor.startService("ALI_OPEN_SERVICE_EXT_S", null);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "preLoadExtService", e);
        }
    }
}
