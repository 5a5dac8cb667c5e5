/*
 * Carries a type number and an int storehouse code as a serializable bean, both 0 until set.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SelectTimeRequest implements Serializable {
    private int type;
    private int storehouseCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
