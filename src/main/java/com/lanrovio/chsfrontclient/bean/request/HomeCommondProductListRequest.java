/*
 * Serializable query for recommended product lists. It carries paging, a recommend type and id,
 * storehouse codes both as a list and as a single code, a goods id and a price sort flag. The int
 * fields default to 0 and priceSortAsc to false, so an unset one reads as 0 or false, never null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class HomeCommondProductListRequest implements Serializable {
    /**
     * next is an int of its own, separate from pageIndex; the class does not tie the two.
     */
    private int next;
    private int pageIndex;
    private int pageSize;
    private int recommendType;
    /**
     * storehouseCodes and storehouseCode are independent fields; setting one leaves the other as
     * it was.
     */
    private List<String> storehouseCodes;
    private String goodsId;
    private String storehouseCode;
    private boolean priceSortAsc;
    private int recommendId;

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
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

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public boolean isPriceSortAsc() {
        return priceSortAsc;
    }

    public void setPriceSortAsc(boolean priceSortAsc) {
        this.priceSortAsc = priceSortAsc;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }
}
