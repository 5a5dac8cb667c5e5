/*
 * Carries one int storehouseCode; being a primitive, it reads as 0 until set, never null.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetHomeCommendTitleRequest implements Serializable {
    private int storehouseCode;

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
