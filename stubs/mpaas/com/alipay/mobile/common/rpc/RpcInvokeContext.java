/*
 * Stand-in for the mobile gateway RPC library (com.alipay.mobile.common.rpc): per-proxy call
 * context, the app id sent with each call and the headers of the last answer.
 */
package com.alipay.mobile.common.rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RpcInvokeContext {
    volatile String appId;
    volatile Map<String, String> responseHeaders = Collections.emptyMap();

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Map<String, String> getResponseHeaders() {
        return new HashMap<String, String>(responseHeaders);
    }
}
