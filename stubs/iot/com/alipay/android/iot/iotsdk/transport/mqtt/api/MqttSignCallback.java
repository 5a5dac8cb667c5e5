/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Signs the MQTT login.
 */
package com.alipay.android.iot.iotsdk.transport.mqtt.api;

public interface MqttSignCallback {
    String sign(String content);
}
