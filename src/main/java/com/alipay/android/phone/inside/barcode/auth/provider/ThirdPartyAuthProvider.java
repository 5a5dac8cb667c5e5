/*
 * Authorizes through a wallet plugin cashier service in one synchronous call: startAuth fetches an
 * inside-environment string for barCodeAuth, sends it with the serialized auth JSON and needLogin
 * false, then post-processes the returned Bundle. On SUCCESS the memo is taken from the result
 * JSON, URL-decoded and saved as channel info after the stored OTP seed is deleted.
 */
package com.alipay.android.phone.inside.barcode.auth.provider;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.util.OtpSeedUpdate;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.net.URLDecoder;

import org.json.JSONObject;

public class ThirdPartyAuthProvider extends AbstractAuthProvider {

    static final String CODE_SUCCESS = "SUCCESS";

    static final String CODE_FAILED = "FAILED";

    static final String CODE_TIMEOUT = "TIMEOUT";

    static final String KEY_CODE = "code";

    static final String KEY_RESULT = "result";

    static final String CASHIER_SERVICE_INSIDE_ENV = "com.alipay.android.phone.inside.INSIDE_ENV";

    @Override
    public Bundle startAuth(JSONObject authJo) throws Exception {
        Bundle paramBundle = new Bundle();
        paramBundle.putString("args", authJo.toString());
        String insideEnv = getInsideEnv();
        paramBundle.putString("insideEnv", insideEnv);
        paramBundle.putBoolean("needLogin", false);
        Bundle authResult = (Bundle) ServiceExecutor.startServiceForResult("WALLET_PLUGIN_CASHIER_AUTH_SERVICE", paramBundle);
        return buildResult(authResult);
    }

    private String getInsideEnv() throws Exception {
        Bundle paramBundle = new Bundle();
        paramBundle.putString("biz", "barCodeAuth");
        String insideEnv = (String) ServiceExecutor.startServiceForResult(CASHIER_SERVICE_INSIDE_ENV, paramBundle);
        return insideEnv;
    }

    private Bundle buildResult(Bundle authResult) {
        // Any code other than SUCCESS, including a missing one, returns the service's Bundle
        // unchanged.
        String code = authResult.getString(KEY_CODE);
        if (!TextUtils.equals(code, CODE_SUCCESS)) {
            return authResult;
        }
        String paramResult = authResult.getString(KEY_RESULT);
        try {
            JSONObject resultJo = new JSONObject(paramResult);
            String payMemoInfo = resultJo.optString("memo", "");
            payMemoInfo = URLDecoder.decode(payMemoInfo, "UTF-8");
            // Doubled braces are trimmed by one on each side, e.g. {{a}} becomes {a} and {{}}
            // becomes {}.
            if (payMemoInfo.startsWith("{{") && payMemoInfo.endsWith("}}")) {
                payMemoInfo = payMemoInfo.substring(1, payMemoInfo.length() - 1);
            }
            // 删除otpSeed
            ServiceExecutor.startServiceForResult("BARCODE_PLUGIN_DELETE_SEED", new Bundle());
            new OtpSeedUpdate("Auth").saveChannelInfo(payMemoInfo);
            // The memo is removed so callers receive only the remaining fields; if any earlier
            // step throws, result stays as the service returned it, memo included, even if the
            // seed was already deleted.
            resultJo.remove("memo");
            authResult.putString(KEY_RESULT, resultJo.toString());
        } catch (Exception ex) {
            LoggerFactory.getTraceLogger().error(TAG, ex);
        }
        return authResult;
    }
}
