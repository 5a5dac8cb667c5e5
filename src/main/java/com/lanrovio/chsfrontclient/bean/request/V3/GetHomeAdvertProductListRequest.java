/*
 * Requests one page of products tied to a banner id, with page index, page size and storehouse
 * code as ints.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetHomeAdvertProductListRequest implements Serializable {
    /**
     * bannerId is a string, while the other three fields are ints that read 0 until set; a page
     * size of 0 is not rejected here.
     */
    private String bannerId;
    private int pageIndex;
    private int pageSize;
    private int storehouseCode;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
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

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
