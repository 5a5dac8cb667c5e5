/*
 * Holds an int storehouseCode and an int clientType, the same pair of fields as
 * GetHomeSpecialActionRequest.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SearchWorldsGetRequest implements Serializable {
    /**
     * Both default to 0 when never set, so 0 is what an unset request reports.
     */
    private int storehouseCode;
    private int clientType;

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
