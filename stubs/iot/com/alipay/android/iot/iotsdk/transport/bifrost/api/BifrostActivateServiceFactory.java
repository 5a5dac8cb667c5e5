/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Starting the RPC link, which never comes up here.
 */
package com.alipay.android.iot.iotsdk.transport.bifrost.api;

public class BifrostActivateServiceFactory {
    private static final BifrostActivateServiceFactory INSTANCE = new BifrostActivateServiceFactory();

    public static BifrostActivateServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * False: no hub link can be set up here.
     */
    public boolean activate(BifrostActivateInfo info) {
        return false;
    }
}
