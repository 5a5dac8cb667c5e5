/*
 * Serializable bean naming one goods item by id, together with the storehouse code it is looked up
 * under, as a goods detail request. Both fields are plain strings.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class GoodsDetailRequest implements Serializable {
    private String goodsId;

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    private String storehouseCode;
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
