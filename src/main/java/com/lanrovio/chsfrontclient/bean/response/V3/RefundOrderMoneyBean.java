package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

/**
 * The amount (yuan, as text) that the chosen goods and quantities refund; it goes back as the
 * request's returnAmount.
 */
public class RefundOrderMoneyBean implements Serializable {
    private String returnAmount;

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }
}
