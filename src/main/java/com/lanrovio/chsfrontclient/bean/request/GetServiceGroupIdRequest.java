/*
 * Serializable bean whose single field is a list of storehouse codes kept as strings, sent to look
 * up a service group id.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class GetServiceGroupIdRequest implements Serializable {
    private List<String> storehouseCodeList;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }
}
