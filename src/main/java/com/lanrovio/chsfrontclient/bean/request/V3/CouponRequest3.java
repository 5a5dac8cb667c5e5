/*
 * Carries a type number and paging values for a coupon listing as a serializable bean; all three
 * fields are ints and read 0 until set.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class CouponRequest3 implements Serializable {
    /**
     * type is a bare int; this class gives no names for its values.
     */
    private int type;
    private int pageIndex;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
