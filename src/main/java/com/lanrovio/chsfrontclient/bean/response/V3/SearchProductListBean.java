/*
 * Holds a list of SearchCommedProductList records and an int next, which reads 0 if never set; the
 * getter returns the same list the bean keeps.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.bean.response.SearchCommedProductList;

import java.io.Serializable;
import java.util.List;

public class SearchProductListBean implements Serializable {
    private List<SearchCommedProductList> records;
    private int next;

    public List<SearchCommedProductList> getRecords() {
        return records;
    }

    public void setRecords(List<SearchCommedProductList> records) {
        this.records = records;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }
}
