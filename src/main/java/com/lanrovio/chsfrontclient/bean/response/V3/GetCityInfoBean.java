/*
 * Holds a list of city name strings; the getter returns the stored list itself, which is null
 * until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class GetCityInfoBean implements Serializable {
    //可切换的城市
    private List<String> cityList;

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }
}
