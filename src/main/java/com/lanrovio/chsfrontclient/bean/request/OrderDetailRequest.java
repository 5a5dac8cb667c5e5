/*
 * Serializable request holding an order id and a return id as Strings. Either may be left null,
 * and nothing here checks which one is set.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class OrderDetailRequest implements Serializable {
    private String orderId;
    private String returnId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }
}
