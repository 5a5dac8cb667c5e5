/*
 * Serializable bean with one field, the pay order number, as the body of a cancel-pay request.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class CanelPayRequest implements Serializable {
    private String payOrderId;//支付订单号

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
