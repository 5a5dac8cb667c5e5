/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. The app's identity, asked for by the link.
 */
package com.alipay.android.iot.iotsdk.transport.bifrost.api;

public interface BifrostAppInfoCallback {
    String getAppId();

    String getAppKey();

    String getDeviceId();

    String getClientVersion();
}
