/*
 * Serializable request with an ifConsume string and an int deviceType. deviceType reads 0 until
 * set, while ifConsume stays null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class CouponRequest implements Serializable {
    private String ifConsume;
    private int deviceType;

    public String getIfConsume() {
        return ifConsume;
    }

    public void setIfConsume(String ifConsume) {
        this.ifConsume = ifConsume;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
