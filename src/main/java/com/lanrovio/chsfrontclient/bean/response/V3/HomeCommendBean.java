/*
 * Wraps a list of HomeCommedProductList records with an int next value; both are stored as given,
 * and next reads 0 when unset while records stays null.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;

import java.io.Serializable;
import java.util.List;

public class HomeCommendBean  implements Serializable {
    private List<HomeCommedProductList> records;
    private int next;

    public List<HomeCommedProductList> getRecords() {
        return records;
    }

    public void setRecords(List<HomeCommedProductList> records) {
        this.records = records;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }
}
