/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Where the hub is.
 */
package com.alipay.android.iot.iotsdk.transport.bifrost.api;

public class BifrostHostInfo {
    public final String hostPort;
    public final String publicKey;
    public final boolean useTls;

    public BifrostHostInfo(String hostPort, String publicKey, boolean useTls) {
        this.hostPort = hostPort;
        this.publicKey = publicKey;
        this.useTls = useTls;
    }
}
