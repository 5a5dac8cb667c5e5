/*
 * Runs a login pre-check by starting the "MY_LOGIN_PRECHECK_SERVICE" service with an appId and
 * loginSessionType taken from the JSON params, then blocks the calling thread until a service
 * callback reports back. The two callbacks and the waiting thread share a lock object, a
 * one-element completion flag and the result object. Each callback sets the code, marks completion
 * and notifies the waiter. The result starts as FAILED and becomes SUCCESS only when the returned
 * bundle's resultCode equals "PRE_CHECK_SUCCESS".
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.myoauthlogin.MYOAuthLoginPreCheckCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class MYOAuthLoginPreCheckAction implements SdkAction {
    private static final String TAG = "MYOAuthLoginPreCheckAction";

    private static final String SUCCESS = "PRE_CHECK_SUCCESS";


    @SuppressWarnings("unchecked")
    @Override
    public OperationResult doAction(JSONObject params) {
        LoggerFactory.getTraceLogger().print(TAG, "AliAutoLoginAction::startAction");

        // The lock and flag are local, so each call waits on its own pair; the array lets the
        // anonymous callback write a flag that must be effectively final.
        final Object PRECHECK_LOCK = new Object();
        final boolean[] completed = new boolean[1];

        final Bundle loadParam = buildParam(params);
        // Starts as FAILED, so any path that never sets a code, such as startService throwing,
        // returns a failure.
        final OperationResult<MYOAuthLoginPreCheckCode> operationResult = new OperationResult(
                MYOAuthLoginPreCheckCode.FAILED, getActionName());
        try {
            ServiceExecutor.startService("MY_LOGIN_PRECHECK_SERVICE", loadParam, new IInsideServiceCallback<Bundle>() {
                @Override
                public void onComplted(Bundle result) {
                    // A null bundle and any resultCode other than an exact match both count as
                    // failure; for example, a missing resultCode gives null, which is not equal to
                    // "PRE_CHECK_SUCCESS", so the code is FAILED.
                    if (result != null) {
                        final String resultCode = result.getString("resultCode");
                        if (TextUtils.equals(SUCCESS, resultCode)) {
                            operationResult.setCode(MYOAuthLoginPreCheckCode.SUCCESS);
                        } else {
                            operationResult.setCode(MYOAuthLoginPreCheckCode.FAILED);
                        }
                    } else {
                        operationResult.setCode(MYOAuthLoginPreCheckCode.FAILED);
                    }

                    // The flag is set before notifying, so if the callback runs before the waiter
                    // reaches the loop, the loop sees completion and never waits.
                    completed[0] = true;
                    notifyAutoLoginComplete(PRECHECK_LOCK);
                }

                @Override
                public void onException(Throwable throwable) {
                    operationResult.setCode(MYOAuthLoginPreCheckCode.FAILED);
                    completed[0] = true;
                    notifyAutoLoginComplete(PRECHECK_LOCK);
                }
            });

            // Checking the flag and waiting under the same monitor that notifyAutoLoginComplete
            // locks means a notify cannot slip in between the check and the wait.
            synchronized (PRECHECK_LOCK) {
                try {
                    // Waits with no timeout until a callback has completed and notified.
                    while (!completed[0]) {
                        PRECHECK_LOCK.wait();
                    }
                } catch (Throwable e) {
                    // An interrupt ends the wait early and forces FAILED, even though a callback
                    // may still set a code afterwards.
                    operationResult.setCode(MYOAuthLoginPreCheckCode.FAILED);
                    LoggerFactory.getExceptionLogger().addException("MYOAuthLoginPreCheck",
                            "MYOAuthLoginPreCheckWaitEx", e);
                }
            }
        } catch (Throwable t) {
            // Failures from starting the service are only logged, leaving the default FAILED code.
            LoggerFactory.getExceptionLogger().addException("MYOAuthLoginPreCheck",
                    "doMYOAuthLoginPreCheck", t);
            LoggerFactory.getTraceLogger().warn(TAG, t);
        }
        return operationResult;
    }

    /**
     * optString yields an empty string for missing keys, so absent fields reach the service as ""
     * rather than null.
     */
    private Bundle buildParam(JSONObject params) {
        final Bundle bundle = new Bundle();
        bundle.putString("appId", params.optString("appId"));
        bundle.putString("loginSessionType", params.optString("loginSessionType"));
        return bundle;
    }

    @Override
    public String getActionName() {
        return ActionEnum.MY_OAUTH_LOGIN_SESSION_PRECHECK.getActionName();
    }

    private void notifyAutoLoginComplete(Object precheckLock) {
        synchronized (precheckLock) {
            // The caller must hold the lock's monitor to call notifyAll; it wakes the thread
            // waiting in doAction.
            precheckLock.notifyAll();
        }
    }
}
