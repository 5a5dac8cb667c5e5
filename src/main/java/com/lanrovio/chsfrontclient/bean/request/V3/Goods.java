/*
 * Pairs an int goodsId with an int storehouseCode; PayOrderMoneyRequest3 holds a list of these.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class Goods implements Serializable {

    /**
     * Both fields default to 0 until their setters are called.
     */
    private int goodsId;

    private int storehouseCode;

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }


}
