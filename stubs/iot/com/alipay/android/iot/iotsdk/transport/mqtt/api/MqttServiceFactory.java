/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Gives the MQTT link.
 */
package com.alipay.android.iot.iotsdk.transport.mqtt.api;

public class MqttServiceFactory {
    private static final MqttService INSTANCE = new MqttService();

    public static MqttService getInstance() {
        return INSTANCE;
    }
}
