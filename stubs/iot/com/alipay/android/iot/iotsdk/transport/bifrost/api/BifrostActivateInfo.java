/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. What the RPC link is started with.
 */
package com.alipay.android.iot.iotsdk.transport.bifrost.api;

public class BifrostActivateInfo {
    String appsDirPath;
    BifrostHostInfo hostInfo;
    BifrostAppInfoCallback appInfoCallback;

    public void setAppsDirPath(String appsDirPath) {
        this.appsDirPath = appsDirPath;
    }

    public void setBifrostHostInfo(BifrostHostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setBifrostAppInfoCallback(BifrostAppInfoCallback appInfoCallback) {
        this.appInfoCallback = appInfoCallback;
    }
}
