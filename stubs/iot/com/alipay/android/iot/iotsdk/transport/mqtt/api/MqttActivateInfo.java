/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. What the MQTT link is started with.
 */
package com.alipay.android.iot.iotsdk.transport.mqtt.api;

import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostHostInfo;

import java.util.Map;

public class MqttActivateInfo {
    BifrostHostInfo hostInfo;
    String clientVersion;
    String productKey;
    String deviceName;
    Map<String, String> externMap;
    MqttSignCallback signCallback;
    MqttConnAckCallback connAckCallback;

    public void setBifrostHostInfo(BifrostHostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExternMap(Map<String, String> externMap) {
        this.externMap = externMap;
    }

    public void setMqttSignCallback(MqttSignCallback signCallback) {
        this.signCallback = signCallback;
    }

    public void setMqttConnAckCallback(MqttConnAckCallback connAckCallback) {
        this.connAckCallback = connAckCallback;
    }
}
