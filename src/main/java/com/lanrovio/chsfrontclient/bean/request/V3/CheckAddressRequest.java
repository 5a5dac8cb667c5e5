/*
 * Pairs a list of Goods entries with a location given as latitude, longitude and adcode strings,
 * as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class CheckAddressRequest implements Serializable {
    /**
     * Stored by reference, so later changes to the caller's list show through getGoods.
     */
    private List<Goods> goods;
    private String latitude;
    private String longitude;
    private String adcode;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
