/*
 * Pairs an order id with a flag for using balance, as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class PayAgainGetPriceRequest implements Serializable {
    private String orderId;
    /**
     * A primitive boolean, so it reads false unless setUseBalance(true) is called.
     */
    private boolean useBalance;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }
}
