/*
 * Carries paging values for a cart listing as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class ShoppingCartRequest implements Serializable {
    /**
     * Page index and size are strings here, unlike the int paging fields of the V3 requests, and
     * both stay null until set.
     */
    private String pageIndex;
    private String pageSize;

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
