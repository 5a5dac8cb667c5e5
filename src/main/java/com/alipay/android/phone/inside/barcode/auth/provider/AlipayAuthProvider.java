/*
 * Runs a blocking cashier-based authorization: startAuth first runs the account uniformity step,
 * then startCashierAuth starts the PHONE_CASHIER_PAY service asynchronously with the auth info and
 * extend params and parks the calling thread on a per-instance lock until the callback writes a
 * code into the shared result Bundle. The callback maps resultStatus 9000 to SUCCESS, wrapping the
 * cashier result as JSON and saving the OTP seed from memo, and maps every other status or
 * exception to FAILED. RunningConfig's authorizing flag is raised for the duration of the wait.
 */
package com.alipay.android.phone.inside.barcode.auth.provider;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.util.OtpSeedUpdate;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

public class AlipayAuthProvider extends AbstractAuthProvider {

    /**
     * Guards the wait/notify handoff between startCashierAuth and the callback; being per
     * instance, only calls on the same provider object share it.
     */
    private final Object CASHIER_AUTH_LOCK = new Object();

    private static final String PARAM_AUTH_INFO = "auth_info";

    private static final String PARAMS_EXTEND_PARAMS = "extend_params";

    @Override
    public Bundle startAuth(JSONObject authJo) throws Exception {
        String authBizData = authJo.optString("authBizData");
        // 走老的账号融合升级
        dealUniformity(authJo);
        return startCashierAuth(authBizData);
    }

    /**
     * Asks the EXTEND_PARAMS service for innerQrCodeAuth extend params; on an exception, including
     * a failed cast, it returns the empty string so the cashier call still proceeds.
     */
    private String getExtendParams() {
        Bundle extenParamsBundle = new Bundle();
        extenParamsBundle.putString("bizType", "innerQrCodeAuth");
        String extendParams = "";
        try {
            extendParams = (String) ServiceExecutor.startServiceForResult("com.alipay.android.phone.inside.EXTEND_PARAMS", extenParamsBundle);
        } catch (Exception ex) {
            LoggerFactory.getTraceLogger().error(TAG, ex);
        }
        return extendParams;
    }

    protected Bundle startCashierAuth(String authInfo) {
        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthStart");
        Bundle cashierParamBundle = new Bundle();
        final Bundle authResult = new Bundle();
        cashierParamBundle.putString(PARAM_AUTH_INFO, authInfo);
        cashierParamBundle.putString(PARAMS_EXTEND_PARAMS, getExtendParams());
        // The flag is cleared only after the wait ends, and the wait has no timeout, so it stays
        // raised until a callback sets the code.
        RunningConfig.setIsAuthorizing(true);
        ServiceExecutor.startService("com.alipay.android.phone.inside.PHONE_CASHIER_PAY", cashierParamBundle, getAuthCallback(authResult));
        synchronized (CASHIER_AUTH_LOCK) {
            boolean interrupted = false;
            // Looping on containsKey covers spurious wakeups and a callback that already finished
            // before this block was entered, in which case no wait happens at all.
            while (!authResult.containsKey(KEY_CODE)) {
                try {
                    // Waits until a callback has set the code. An interrupt is logged and
                    // restored on the thread once the wait ends.
                    CASHIER_AUTH_LOCK.wait();
                } catch (Throwable throwable) {
                    if (throwable instanceof InterruptedException) {
                        interrupted = true;
                    }
                    LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthWaitEx", throwable);
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        RunningConfig.setIsAuthorizing(false);
        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthEnd");
        return authResult;
    }

    private IInsideServiceCallback getAuthCallback(final Bundle authResult) {
        return new IInsideServiceCallback<Bundle>() {
            @Override
            public void onComplted(Bundle cashierResultBundle) {
                // cashierResultBundle may be null here; the getString below then throws and the
                // catch reports FAILED.
                LoggerFactory.getTraceLogger().print(TAG, "cashier auth result:" + (cashierResultBundle == null ? "" : cashierResultBundle.toString()));
                try {
                    String resultStatus = cashierResultBundle.getString("resultStatus");
                    LoggerFactory.getBehaviorLogger().add("auth", BehaviorType.EVENT, "CashierAuthEnd").param1(resultStatus);
                    if (TextUtils.equals("9000", resultStatus)) {
                        String cashierMemo = cashierResultBundle.getString("memo");
                        String cashierResult = cashierResultBundle.getString("result");
                        // result is written before code, and the waiter only checks code, so it
                        // wakes to a complete Bundle.
                        authResult.putString(KEY_RESULT, getResult(cashierResult));
                        // If saving the seed throws, the catch sets code to FAILED while the
                        // result written just above stays in the Bundle.
                        new OtpSeedUpdate("Auth").saveOtpSeed(cashierMemo, true);
                        authResult.putString(KEY_CODE, VALUE_SUCCESS);
                    } else {
                        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthFailed", "result:" + cashierResultBundle.toString());
                        authResult.putString(KEY_CODE, VALUE_FAILED);
                    }
                } catch (Throwable throwable) {
                    authResult.putString(KEY_CODE, VALUE_FAILED);
                    LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthCompltedEx", throwable);
                } finally {
                    synchronized (CASHIER_AUTH_LOCK) {
                        CASHIER_AUTH_LOCK.notifyAll();
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {
                authResult.putString(KEY_CODE, VALUE_FAILED);
                LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthEndEx", throwable);
                synchronized (CASHIER_AUTH_LOCK) {
                    CASHIER_AUTH_LOCK.notifyAll();
                }
            }
        };
    }

    /**
     * Wraps the raw string under a result key, e.g. abc becomes {"result":"abc"}; a null value
     * makes put drop the key, giving {}.
     */
    protected String getResult(String cashierResult) throws Exception {
        JSONObject resultJo = new JSONObject();
        resultJo.put(KEY_RESULT, cashierResult);
        return resultJo.toString();
    }
}
