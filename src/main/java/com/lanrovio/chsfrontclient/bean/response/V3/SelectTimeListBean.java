/*
 * Holds three lists of Time entries, each a start and end pair of Strings, under all, today and
 * tomorrow. The lists are stored and returned by reference and stay null until set. Nothing here
 * checks that today and tomorrow relate to all.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class SelectTimeListBean implements Serializable{

    private List<Time> all;
    private List<Time> today;
    private List<Time> tomorrow;

    public List<Time> getAll() {
        return all;
    }

    public void setAll(List<Time> all) {
        this.all = all;
    }

    public List<Time> getToday() {
        return today;
    }

    public void setToday(List<Time> today) {
        this.today = today;
    }

    public List<Time> getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(List<Time> tomorrow) {
        this.tomorrow = tomorrow;
    }

    /**
     * Serializable so that the outer bean's lists can be serialized along with it.
     */
    public static class Time implements Serializable {

        private String startStr;
        private String endStr;

        public String getStartStr() {
            return startStr;
        }

        public void setStartStr(String startStr) {
            this.startStr = startStr;
        }

        public String getEndStr() {
            return endStr;
        }

        public void setEndStr(String endStr) {
            this.endStr = endStr;
        }
    }
}
