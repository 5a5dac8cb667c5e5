/*
 * Pairs a product id with a storehouse code, both as Strings, matching the String storehouseCode
 * of GoodDetail3Bean; it only stores and returns them.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class H5ToGoodsDetailBean implements Serializable {
    private String goodsId;
    private String storehouseCode;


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
}
