/*
 * Collects the inputs of an order payment. These are a redpaperSerial and addressId, an int
 * buyType, two boolean switches named for redpaper and balance use, a list of Goods and a
 * storehouseCode. Each accessor stores or returns its field unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class PayOrderMoneyRequest3 implements Serializable {

    private String redpaperSerial;

    private String addressId;

    private int buyType;
    /**
     * These accessors come before the useRedpaper field they read and write; field order within
     * the class has no effect on them.
     */
    public boolean isUseRedpaper() {
        return useRedpaper;
    }

    public void setUseRedpaper(boolean useRedpaper) {
        this.useRedpaper = useRedpaper;
    }

    /**
     * Both booleans read as false until set, so an untouched request reports false for useRedpaper
     * and useBalance.
     */
    private boolean useRedpaper;

    private boolean useBalance;

    private List<Goods> goods;

    /**
     * This storehouseCode is a String, while each Goods keeps its own int storehouseCode; nothing
     * here converts between the two or compares them.
     */
    private String storehouseCode;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public String getRedpaperSerial() {
        return redpaperSerial;
    }

    public void setRedpaperSerial(String redpaperSerial) {
        this.redpaperSerial = redpaperSerial;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
