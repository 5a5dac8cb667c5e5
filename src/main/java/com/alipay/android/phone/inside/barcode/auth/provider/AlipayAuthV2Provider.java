/*
 * Runs authorization through the AUTH_V2 cashier service and falls back to the older provider when
 * the service asks for it. startAuth runs the uniformity step, then startCashierAuth starts the
 * service with signParams and blocks on a per-instance lock until the callback writes a code. The
 * callback checks success first (render errorCode "0" and result JSON success "true"), then
 * degrade (success "false" with errorCode SWITCH_TO_MOBILECASHIER), otherwise FAILED; on success
 * it extracts the paymentCode item, wraps its result and saves its OTP seed. A DEGRADE code makes
 * startAuth rerun the whole flow with AlipayAuthProvider.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlipayAuthV2Provider extends AbstractAuthProvider {

    static final String KEY_SERVICE_AUTH_V2 = "com.alipay.android.phone.inside.PHONE_CASHIER_AUTH_V2";

    private final Object CASHIER_AUTH_LOCK = new Object();

    @Override
    public Bundle startAuth(JSONObject authJo) throws Exception {
        String authBizData = authJo.optString("authBizData");
        // 走老的账号融合升级
        dealUniformity(authJo);
        Bundle authResult = startCashierAuth(authBizData);
        // The fresh AlipayAuthProvider calls dealUniformity again on the same authJo, so on this
        // path the uniformity service runs twice.
        if (isAuthDegrade(authResult)) {
            // 降级使用 AlipayAuthProvider 授权
            authResult = new AlipayAuthProvider().startAuth(authJo);
        }
        return authResult;
    }

    /**
     * Null-safe; only the exact DEGRADE code triggers the fallback, so FAILED results are returned
     * as they are.
     */
    private boolean isAuthDegrade(Bundle authResult) {
        return authResult != null && TextUtils.equals(authResult.getString(KEY_CODE), VALUE_DEGRADE);
    }

    protected Bundle startCashierAuth(String signParams) {
        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthV2Start");
        Bundle cashierParamBundle = new Bundle();
        final Bundle authResult = new Bundle();
        cashierParamBundle.putString("signParams", signParams);
        RunningConfig.setIsAuthorizing(true);
        ServiceExecutor.startService(KEY_SERVICE_AUTH_V2, cashierParamBundle, getAuthCallback(authResult));
        // Any throwable from wait, including InterruptedException, leaves the loop and is only
        // logged, so the method can return a Bundle with no code; throwing InterruptedException
        // clears the thread's interrupt status.
        synchronized (CASHIER_AUTH_LOCK) {
            try {
                // Skips waiting when the callback has already set code, and waits again after a
                // spurious wakeup.
                while (!authResult.containsKey(KEY_CODE)) {
                    CASHIER_AUTH_LOCK.wait();
                }
            } catch (Throwable throwable) {
                LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthV2WaitEx", throwable);
            }
        }
        RunningConfig.setIsAuthorizing(false);
        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthV2End");
        return authResult;
    }

    /**
     * A null or malformed result makes the JSONObject constructor throw into the catch, which logs
     * and returns false, so such results end up FAILED rather than DEGRADE.
     */
    private boolean isPaymentAuthDegrade(Bundle cashierResultBundle) {
        boolean isPaymentAuthDegrade = false;
        String paymentResult = cashierResultBundle.getString("result");
        try {
            JSONObject paymentResultJo = new JSONObject(paymentResult);
            String globalSuccess = paymentResultJo.optString("success");
            String globalErrorCode = paymentResultJo.optString("errorCode");
            // optString turns a JSON boolean false into the string "false", so both the boolean
            // and the string form match.
            if (TextUtils.equals(globalSuccess, "false") && TextUtils.equals(globalErrorCode, "SWITCH_TO_MOBILECASHIER")) {
                LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "PaymentAuthDegrade");
                isPaymentAuthDegrade = true;
            }
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("barcode", "PaymentAuthDegradeEx", throwable);
        }
        return isPaymentAuthDegrade;
    }

    /**
     * Success needs three checks in order: render errorCode exactly "0", a non-empty result
     * string, and that string's JSON success field equal to "true"; each failed stage logs its own
     * exception event and returns false.
     */
    private boolean isPaymentAuthSuccess(Bundle cashierResultBundle) {
        boolean isPaymentAuthSuccess = false;
        String renderErrorCode = cashierResultBundle.getString("errorCode");
        if (TextUtils.equals("0", renderErrorCode)) {
            String paymentResult = cashierResultBundle.getString("result");
            if (!TextUtils.isEmpty(paymentResult)) {
                try {
                    JSONObject paymentResultJo = new JSONObject(paymentResult);
                    String globalSuccess = paymentResultJo.optString("success");
                    if (TextUtils.equals(globalSuccess, "true")) {
                        isPaymentAuthSuccess = true;
                    } else {
                        String globalErrorCode = paymentResultJo.optString("errorCode");
                        LoggerFactory.getExceptionLogger().addException("barcode", "PaymentAuthError", "globalErrorCode:" + globalErrorCode);
                    }
                } catch (Throwable throwable) {
                    LoggerFactory.getExceptionLogger().addException("barcode", "PaymentAuthResultEx", throwable);
                }
            } else {
                LoggerFactory.getExceptionLogger().addException("barcode", "PaymentAuthResultEmpty", "");
            }
        } else {
            LoggerFactory.getExceptionLogger().addException("barcode", "PaymentAuthRenderError", "renderErrorCode:" + renderErrorCode);
        }
        return isPaymentAuthSuccess;
    }

    /**
     * Returns the first entry whose authType is paymentCode, or null when the array is absent or
     * has no such entry; a non-object element makes the cast throw, which the callback's catch
     * turns into FAILED.
     */
    private JSONObject getPaymentCodeItem(String paymentResult) throws JSONException {
        JSONObject authItemConfirmResult = null;
        JSONObject paymentResultJo = new JSONObject(paymentResult);
        JSONArray authItemConfirmResults = paymentResultJo.optJSONArray("authItemConfirmResults");
        if (authItemConfirmResults != null) {
            for (int i = 0; i < authItemConfirmResults.length(); i++) {
                JSONObject authItem = (JSONObject) authItemConfirmResults.get(i);
                if (TextUtils.equals(authItem.optString("authType"), "paymentCode")) {
                    authItemConfirmResult = authItem;
                    break;
                }
            }
        }
        return authItemConfirmResult;
    }

    private IInsideServiceCallback getAuthCallback(final Bundle authResult) {
        return new IInsideServiceCallback<Bundle>() {
            @Override
            public void onComplted(Bundle cashierResultBundle) {
                LoggerFactory.getTraceLogger().print(TAG, "cashier auth result:" + (cashierResultBundle == null ? "" : cashierResultBundle.toString()));
                try {
                    String renderErrorCode = cashierResultBundle.getString("errorCode");
                    LoggerFactory.getBehaviorLogger().add("auth", BehaviorType.EVENT, "CashierAuthV2End").param1(renderErrorCode);
                    if (isPaymentAuthSuccess(cashierResultBundle)) {
                        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthV2Success", "");
                        JSONObject codeItem = getPaymentCodeItem(cashierResultBundle.getString("result"));
                        // With no paymentCode item the result becomes {"result":""} and
                        // saveOtpSeed receives null.
                        String result = "";
                        if (codeItem != null) {
                            result = codeItem.optString("result");
                        }
                        authResult.putString(KEY_RESULT, getResult(result));
                        new OtpSeedUpdate("AuthV2").saveOtpSeed(codeItem, true);
                        authResult.putString(KEY_CODE, VALUE_SUCCESS);
                    } else if (isPaymentAuthDegrade(cashierResultBundle)) {
                        authResult.putString(KEY_CODE, VALUE_DEGRADE);
                    } else {
                        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, "CashierAuthV2Failed", "result:" + cashierResultBundle.toString());
                        authResult.putString(KEY_CODE, VALUE_FAILED);
                    }
                } catch (Throwable throwable) {
                    authResult.putString(KEY_CODE, VALUE_FAILED);
                    LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthV2CompltedEx", throwable);
                } finally {
                    synchronized (CASHIER_AUTH_LOCK) {
                        CASHIER_AUTH_LOCK.notifyAll();
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {
                authResult.putString(KEY_CODE, VALUE_FAILED);
                LoggerFactory.getExceptionLogger().addException("auth", "CashierAuthV2EndEx", throwable);
                synchronized (CASHIER_AUTH_LOCK) {
                    CASHIER_AUTH_LOCK.notifyAll();
                }
            }
        };
    }

    /**
     * Puts the paymentCode item's result string under a result key in a new JSON object, e.g. xyz
     * becomes {"result":"xyz"}.
     */
    protected String getResult(String result) throws Exception {
        JSONObject resultJo = new JSONObject();
        resultJo.put(KEY_RESULT, result);
        return resultJo.toString();
    }
}
