/*
 * Holds a single order id string as a serializable bean, unchanged by its getter and setter.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetCommnetMessageRequest implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
