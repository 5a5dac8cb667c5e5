/*
 * Serializable request listing goods ids for the cart. The list is stored as passed and may be
 * null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class DeleteShoppingCartRequest implements Serializable {
    private List<String> goodsId;

    public List<String> getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(List<String> goodsId) {
        this.goodsId = goodsId;
    }
}
