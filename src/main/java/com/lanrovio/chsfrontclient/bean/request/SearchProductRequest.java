/*
 * Serializable product search by goods name within a list of storehouse codes. next is an int that
 * reads 0 until set. There are no pageIndex or pageSize fields here.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class SearchProductRequest implements Serializable {
    private List<String> storehouseCodeList;
    private String goodsName;
    private int next;

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }
}
