/*
 * Carries a single withdrawAmount String, stored and returned unchanged with no parsing or range
 * check.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class ComputeWithDrawTaxRequest implements Serializable {
    private  String withdrawAmount;

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
