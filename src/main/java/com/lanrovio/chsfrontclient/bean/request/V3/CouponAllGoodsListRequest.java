/*
 * Requests one page of goods for a coupon: a storehouse code and a redpaper id as strings, plus
 * int page index and size.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class CouponAllGoodsListRequest implements Serializable {
    /**
     * storehouseCode is a String here, while AddToShoppingCart3Request,
     * GetHomeAdvertProductListRequest and SelectTimeRequest use an int.
     */
    private String storehouseCode;
    private String redpaperId;
    /**
     * Both paging values default to 0 when never set.
     */
    private int pageIndex;
    private int pageSize;

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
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
