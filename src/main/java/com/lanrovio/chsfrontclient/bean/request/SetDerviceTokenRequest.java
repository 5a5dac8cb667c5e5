/*
 * Carries a device type number and a device token string as a serializable bean; the accessors
 * store and return each value unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class SetDerviceTokenRequest implements Serializable {
    /**
     * A plain int, so a bean whose setter never ran reads 0 here rather than null.
     */
    private int deviceType;
    private String deviceToken;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
