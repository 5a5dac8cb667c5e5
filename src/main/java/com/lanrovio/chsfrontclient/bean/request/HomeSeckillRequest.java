/*
 * Serializable paged request over a list of storehouse codes. Here pageIndex and pageSize are
 * Strings, so they stay null until set and take text such as "1".
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class HomeSeckillRequest implements Serializable {
    private List<String> storehouseCodeList;
    private String pageIndex;
    private String pageSize;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
