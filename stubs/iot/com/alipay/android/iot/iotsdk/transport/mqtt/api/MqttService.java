/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. The MQTT link, which never comes up here.
 */
package com.alipay.android.iot.iotsdk.transport.mqtt.api;

public class MqttService {

    /**
     * False: no hub connection can be made here, so no connect answer comes either.
     */
    public boolean activate(MqttActivateInfo info) {
        return false;
    }
}
