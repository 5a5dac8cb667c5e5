/*
 * Serializable bean for a real-time goods search by name. It holds the name text, a community head
 * id, paging by index and size, and the storehouse codes to search in.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class RealTimeSearchRequest implements Serializable {
    private String communityHeadId;
    private String goodsName;
    /**
     * The paging values are ints that stay 0 until set.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Stored as passed, so this request and the caller share the same list.
     */
    private List<String> storehouseCodeList;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
