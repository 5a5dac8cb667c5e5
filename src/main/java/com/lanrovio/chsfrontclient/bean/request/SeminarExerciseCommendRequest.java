/*
 * Serializable paged request tied to a banner id. The paging values and bannerId are Strings, but
 * storehouseCode is an int here, unlike the String storehouse codes of the other requests.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class SeminarExerciseCommendRequest implements Serializable {
    private String pageIndex;
    private String pageSize;
    private String bannerId;
    /**
     * As an int it reads 0 until set, never null.
     */
    private int storehouseCode;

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

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
