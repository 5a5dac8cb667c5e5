/*
 * Serializable paging request that pairs a coupon serial with the storehouse codes to search in.
 * pageIndex and pageSize are ints, so if never set they read 0 rather than null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class CouponProductRequest implements Serializable {
    /**
     * The setter stores the caller's list itself, so later changes to that list show here.
     */
    private List<String> storehouseCodes;
    private String serial;
    private int pageIndex;
    private int pageSize;

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
