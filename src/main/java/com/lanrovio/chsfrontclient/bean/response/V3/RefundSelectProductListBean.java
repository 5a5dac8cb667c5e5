package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

/**
 * One goods line of an order that can still be refunded. num is the quantity that can be
 * returned; select and returnNum are the screen's own choice, sent back as the request's
 * returnItemList (goodsId, returnNum).
 */
public class RefundSelectProductListBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String photo;
    private String price;
    private int num;
    private boolean select;
    private int returnNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }
}
