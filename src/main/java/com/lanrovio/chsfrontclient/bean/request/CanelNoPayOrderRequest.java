/*
 * Serializable request carrying only an order id, as a String that stays null until set.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class CanelNoPayOrderRequest implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
