/*
 * Serializable bean with an existing order's id, its buy type, its pay type and whether the
 * account balance is used, for paying that order again. The int and boolean fields stay 0 and
 * false when not set.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class AgainPayOrderRequest implements Serializable {
    private String orderId;
    private int buyType;
    private int payType;
    private boolean useBalance;

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
