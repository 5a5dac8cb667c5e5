/*
 * Serializable bean with the paging, filter and sort parameters for a home goods list. It holds
 * the big and middle type codes, page size and index, a recommend flag, sort type and direction,
 * the storehouse codes to search and a next value. Each field has its own setter with no check,
 * and the int and boolean fields stay 0 or false when left unset.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class HomeInfoListRequest implements Serializable {
    private String bigTypeCode;
    private String middleTypeCode;
    private int pageSize;
    private int pageIndex;
    private boolean ifRecommend;
    private int sortTypeCode;
    private int sortWay;
    /**
     * Stores the reference as given, so later changes to the caller's list show up in this
     * request.
     */
    private List<String> storehouseCodeList;

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    /**
     * Only stored and returned here; nothing in this bean ties it to pageIndex.
     */
    private int next;

    public int getSortTypeCode() {
        return sortTypeCode;
    }

    public void setSortTypeCode(int sortTypeCode) {
        this.sortTypeCode = sortTypeCode;
    }

    public int getSortWay() {
        return sortWay;
    }

    public void setSortWay(int sortWay) {
        this.sortWay = sortWay;
    }

    public boolean isIfRecommend() {
        return ifRecommend;
    }

    public void setIfRecommend(boolean ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getMiddleTypeCode() {
        return middleTypeCode;
    }

    public void setMiddleTypeCode(String middleTypeCode) {
        this.middleTypeCode = middleTypeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }
}
