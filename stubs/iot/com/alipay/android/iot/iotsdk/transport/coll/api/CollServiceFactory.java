/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Data collection, which only keeps its config here.
 */
package com.alipay.android.iot.iotsdk.transport.coll.api;

public class CollServiceFactory {
    private static final CollServiceFactory INSTANCE = new CollServiceFactory();
    private volatile CollCfg mCfg;

    public static CollServiceFactory getInstance() {
        return INSTANCE;
    }

    public void init(CollCfg cfg) {
        mCfg = cfg;
    }
}
