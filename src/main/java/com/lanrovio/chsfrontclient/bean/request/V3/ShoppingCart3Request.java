/*
 * Holds an adcode and a provinceCode as Strings, plus a list of storehouse codes, each passed
 * through its accessor unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class ShoppingCart3Request implements Serializable {
    private  String adcode;
    private String provinceCode;
    /**
     * The caller's list itself is stored, not a copy; here the codes are Strings, unlike the int
     * storehouseCode used in Goods.
     */
    private List<String> storehouseCodes;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }
}
