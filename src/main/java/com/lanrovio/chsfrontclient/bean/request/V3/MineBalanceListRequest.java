/*
 * Requests one page of balance entries filtered by an int type and a yearMonth string, with int
 * paging fields.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class MineBalanceListRequest implements Serializable {
    private int type;
    /**
     * yearMonth is free text; this class applies no format or check to it.
     */
    private String yearMonth;
    private int pageIndex;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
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
