/*
 * Pairs an int value with a text label; value defaults to 0 and label to null when they are not
 * set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class MineBalanceSelectTypeBean implements Serializable {
    private int value;
    private String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
