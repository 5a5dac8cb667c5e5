/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. What data collection is set up with.
 */
package com.alipay.android.iot.iotsdk.transport.coll.api;

public class CollCfg {
    public enum CollPlatform {
        Android
    }

    public final String[] values;

    public CollCfg(CollPlatform platform, String appVersion, String deviceId, String sn, String productKey,
                   String path, String publicKey) {
        this.values = new String[]{platform.name(), appVersion, deviceId, sn, productKey, path, publicKey};
    }
}
