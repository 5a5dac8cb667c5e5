/*
 * Holds an int storehouseCode and an int clientType, each set and read back unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetHomeSpecialActionRequest implements Serializable {
    /**
     * Both ints default to 0 when unset, so an unset value can't be told apart from an explicit 0.
     */
    private  int storehouseCode;
    private  int clientType;

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
