/*
 * Holds a cart summary: an item count and several price strings, each raw value paired with a Yuan
 * twin. It only stores and returns what its setters receive and derives nothing.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetShopcartCountBean implements Serializable {
    /**
     * Primitive, so it reads 0 both when the cart count is zero and when no value was ever set.
     */
    private int goodsNum;
    private String pop;
    /**
     * currentPrice and distancePrice are text, so callers must parse them before arithmetic, and
     * this class does not keep the Yuan twins in step.
     */
    private String currentPrice;
    private String currentPriceYuan;
    private String distancePrice;
    private String distancePriceYuan;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCurrentPriceYuan() {
        return currentPriceYuan;
    }

    public void setCurrentPriceYuan(String currentPriceYuan) {
        this.currentPriceYuan = currentPriceYuan;
    }

    public String getDistancePrice() {
        return distancePrice;
    }

    public void setDistancePrice(String distancePrice) {
        this.distancePrice = distancePrice;
    }

    public String getDistancePriceYuan() {
        return distancePriceYuan;
    }

    public void setDistancePriceYuan(String distancePriceYuan) {
        this.distancePriceYuan = distancePriceYuan;
    }
}
