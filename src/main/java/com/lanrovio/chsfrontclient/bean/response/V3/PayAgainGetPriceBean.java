/*
 * Carries price figures for an order: amount, plus payAmount and balanceAmount, each with a
 * separate Yuan-suffixed counterpart, all held as strings. Accessors pass values through
 * unchanged, so this class does not keep the plain and Yuan forms of a figure in step.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

/**
 * 订单再次支付
 */
public class PayAgainGetPriceBean implements Serializable {
    private String amount;
    /**
     * Nothing here checks that payAmount and balanceAmount add up to amount. To compare them, a
     * caller must parse the strings, and a null or malformed value fails at that parse.
     */
    private String payAmount;
    private String payAmountYuan;
    private String balanceAmount;
    private String balanceAmountYuan;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBalanceAmountYuan() {
        return balanceAmountYuan;
    }

    public void setBalanceAmountYuan(String balanceAmountYuan) {
        this.balanceAmountYuan = balanceAmountYuan;
    }
}
