/*
 * Holds three ints, next, recommendGroupId and clientType, each with a plain getter and setter.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SearchLabelRequest implements Serializable {
    /**
     * As ints, all three read as 0 until set; next has its setter declared before its getter,
     * which changes nothing.
     */
    private int next;
    private int recommendGroupId;

    public int getRecommendGroupId() {
        return recommendGroupId;
    }

    public void setRecommendGroupId(int recommendGroupId) {
        this.recommendGroupId = recommendGroupId;
    }

    private int clientType;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }


    public void setNext(int next) {
        this.next = next;
    }

    public int getNext() {
        return next;
    }

}
