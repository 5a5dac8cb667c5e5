/*
 * Wraps a list of Goods entries as a serializable bean, held by reference with no copy or null
 * check.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class GetPayAddressRequest implements Serializable {
    private List<Goods> goods;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
