/*
 * Holds an int buyType, a list of Integer goodsIds and an int storehouseCode, each stored and
 * returned unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class ProductPayCouponRequestV3 implements Serializable {
    private int buyType;
    /**
     * The list is kept by reference and is null until set; its Integer elements can themselves be
     * null, unlike the int fields, which default to 0.
     */
    private List<Integer> goodsIds;
    private int storehouseCode;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
