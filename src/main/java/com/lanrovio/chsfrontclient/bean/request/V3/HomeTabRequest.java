/*
 * Holds a redpaperId String and a list of storehouse codes as Strings, both passed through their
 * accessors unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class HomeTabRequest implements Serializable {
    private String redpaperId;
    /**
     * The list is kept as given, not copied, so edits to the caller's list show through the
     * getter; null until set.
     */
    private List<String> storehouseCodeList;

    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }
}
