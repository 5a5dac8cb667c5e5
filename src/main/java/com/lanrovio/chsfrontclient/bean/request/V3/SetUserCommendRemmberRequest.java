/*
 * Wraps one recommendMemberId String; the setter stores it, the getter returns it unchanged, and
 * it is null until set.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SetUserCommendRemmberRequest implements Serializable {
    private String  recommendMemberId;

    public String getRecommendMemberId() {
        return recommendMemberId;
    }

    public void setRecommendMemberId(String recommendMemberId) {
        this.recommendMemberId = recommendMemberId;
    }
}
