/*
 * Despite its name, one entry and not a list: an int storehouseCode, a city name and two boolean
 * flags. The flags default to false, so an entry whose flags were never set reads false for both.
 * Nothing here stops several entries from all having defaultStorehouse set to true.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class StorehouseCodeList implements Serializable {
    private int storehouseCode;
    private String city;
    private boolean ifEnter;
    private boolean defaultStorehouse;

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isIfEnter() {
        return ifEnter;
    }

    public void setIfEnter(boolean ifEnter) {
        this.ifEnter = ifEnter;
    }

    public boolean isDefaultStorehouse() {
        return defaultStorehouse;
    }

    public void setDefaultStorehouse(boolean defaultStorehouse) {
        this.defaultStorehouse = defaultStorehouse;
    }
}
