/*
 * Holds a title entry with an int id, a name and a sub name. The id reads 0 until set, and the two
 * strings are kept as given, null when missing.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetHomeCommendTitleBean implements Serializable {
    private int recommendId;
    private String recommendName;
    private String subName;

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
