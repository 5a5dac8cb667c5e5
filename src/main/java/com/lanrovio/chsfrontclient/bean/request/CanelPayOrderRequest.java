/*
 * Serializable bean holding only the id of a pay order, for a request that cancels it.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class CanelPayOrderRequest implements Serializable {
    private String payOrderId;

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
