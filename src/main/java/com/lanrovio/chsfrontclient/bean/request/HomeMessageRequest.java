/*
 * Serializable request naming a banner type and a module, with a list of storehouse codes. All
 * three fields start null and change only through their setters. The list is kept as given.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class HomeMessageRequest implements Serializable {
    private String bannerType;
    private String module;
    private List<String> storehouseCodeList;

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public List<String> getStorehouseCodeList() {
        return storehouseCodeList;
    }

    public void setStorehouseCodeList(List<String> storehouseCodeList) {
        this.storehouseCodeList = storehouseCodeList;
    }
}
