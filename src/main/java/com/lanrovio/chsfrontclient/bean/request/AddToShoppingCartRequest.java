/*
 * Serializable holder of the parameters for adding goods to the shopping cart: goods id, quantity,
 * chosen specifications, storehouse code, community head id and an extra string field. It has
 * plain getters and setters only, with no checks, so a field that is never set stays null or 0.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class AddToShoppingCartRequest implements Serializable {
    private List<String> specifications;
    /**
     * Plain int, so an unset quantity is 0 rather than null.
     */
    private int num;
    /**
     * An int here, while several sibling request beans keep storehouse codes as strings.
     */
    private int storehouseCode;
    private String communityHeadId;//社区头id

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

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String goodsId;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    private String string;
}
