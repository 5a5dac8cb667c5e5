/*
 * Base for auth providers: subclasses implement startAuth and report status in a Bundle under the
 * code key using the shared status strings, with any payload under the result key.
 */
package com.alipay.android.phone.inside.barcode.auth.provider;

import android.os.Bundle;

import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public abstract class AbstractAuthProvider {
    protected static final String TAG = "inside";

    static final String KEY_CODE = "code";

    static final String KEY_RESULT = "result";

    static final String VALUE_SUCCESS = "SUCCESS";

    static final String VALUE_FAILED = "FAILED";

    static final String VALUE_TIMEOUT = "TIMEOUT";

    static final String VALUE_DEGRADE = "DEGRADE";

    public abstract Bundle startAuth(JSONObject authJo) throws Exception;

    /**
     * Sets reLogin to false on the caller's own authJo, so later users of the same object see it;
     * any failure, including from the service call, is only logged.
     */
    protected void dealUniformity(JSONObject authJo) {
        try {
            authJo.put("reLogin", false);
            Bundle authResBundle = (Bundle) ServiceExecutor.startServiceForResult("COMMONBIZ_SERVICE_ACCOUNTUNIFORMITY", authJo);
            LoggerFactory.getTraceLogger().print(TAG, "AbstractAuthProvider::dealUniformity > " + authResBundle);
        } catch (Throwable ex) {
            LoggerFactory.getTraceLogger().error(TAG, ex);
        }
    }
}
