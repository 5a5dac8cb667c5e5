/*
 * Serializable paged keyword search scoped to a city. keywords and city are Strings that stay null
 * until set, while pageIndex and pageSize are ints that default to 0.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class SearchAddrssRequest implements Serializable {
    /**
     * keywords and city are set independently; the class requires neither.
     */
    private String keywords;
    private int pageIndex;
    private int pageSize;
    private String city;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
