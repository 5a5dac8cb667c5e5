/*
 * Describes one item to add to a cart as a serializable bean: a storehouse code, a goods id, a
 * quantity and a list of specification strings.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class AddToShoppingCart3Request implements Serializable {
    /**
     * Ids and quantity are ints, so unset values read as 0, and a quantity of 0 or less is not
     * rejected here.
     */
    private int storehouseCode;
    private int goodsId;
    private int num;
    /**
     * The list is stored by reference; a null list stays null.
     */
    private List<String> specifications;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<String> specifications) {
        this.specifications = specifications;
    }
}
