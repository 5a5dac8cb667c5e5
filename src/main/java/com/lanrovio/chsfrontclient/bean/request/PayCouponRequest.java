/*
 * Serializable request holding a list of goods ids and an int deviceType. deviceType reads 0 until
 * set, and the list is kept as passed in.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class PayCouponRequest implements Serializable {
    private List<String> goodsIdList;
    private int deviceType;

    public List<String> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
