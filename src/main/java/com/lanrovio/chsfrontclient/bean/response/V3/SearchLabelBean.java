/*
 * Holds a page of records that reuses SearchWorldsGetBean.Worlds, plus an int next. The records
 * list is null until set, and it is stored and returned by reference with no copying, so callers
 * share the same list.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class SearchLabelBean implements Serializable {

    private int next;
    private List<SearchWorldsGetBean.Worlds> records;

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public List<SearchWorldsGetBean.Worlds> getRecords() {
        return records;
    }

    public void setRecords(List<SearchWorldsGetBean.Worlds> records) {
        this.records = records;
    }

}
