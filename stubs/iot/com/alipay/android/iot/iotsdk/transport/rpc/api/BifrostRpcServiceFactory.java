/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. RPC over the link; it keeps the headers every call would carry.
 */
package com.alipay.android.iot.iotsdk.transport.rpc.api;

import java.util.HashMap;
import java.util.Map;

public class BifrostRpcServiceFactory {
    private static final BifrostRpcServiceFactory INSTANCE = new BifrostRpcServiceFactory();
    private final Map<String, String> mGlobalHeaders = new HashMap<String, String>();

    public static BifrostRpcServiceFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void setGlobalHeaders(Map<String, String> headers) {
        mGlobalHeaders.clear();
        mGlobalHeaders.putAll(headers);
    }
}
