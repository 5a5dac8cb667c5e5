/*
 * Serializable paged order query filtered by a status string. pageIndex and pageSize are ints that
 * read 0 until set; status stays null until set.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class OrderListRequest implements Serializable {
    private int pageIndex;
    private int pageSize;
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
