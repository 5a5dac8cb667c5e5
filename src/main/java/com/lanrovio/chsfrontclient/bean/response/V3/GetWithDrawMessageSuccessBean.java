/*
 * Carries withdrawal details: account figures, a payout account string, withdrawable balances, a
 * count, a per-withdrawal amount and a tax value. Every field is a String with plain accessors, so
 * the class holds text only and performs no checks or arithmetic.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetWithDrawMessageSuccessBean implements Serializable {


    /**
     * account and accountYuan are separate fields; updating one does not touch the other.
     */
    private String account;
    private String accountYuan;
    private String alipayAccount;

    private String canWithdrawBalance;
    private String canWithdrawBalanceYuan;


    private String totalCanWithdrawBalance;
    /**
     * Held as a String even though it is a count, so comparing it with a number requires parsing,
     * and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String canWithdrawNum;
    private String singleWithdrawAmount;
    /**
     * Stored as raw text; the class attaches no scale or unit to it.
     */
    private String tax;//税率



    public String getCanWithdrawBalance() {
        return canWithdrawBalance;
    }

    public void setCanWithdrawBalance(String canWithdrawBalance) {
        this.canWithdrawBalance = canWithdrawBalance;
    }

    public String getCanWithdrawBalanceYuan() {
        return canWithdrawBalanceYuan;
    }

    public void setCanWithdrawBalanceYuan(String canWithdrawBalanceYuan) {
        this.canWithdrawBalanceYuan = canWithdrawBalanceYuan;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountYuan() {
        return accountYuan;
    }

    public void setAccountYuan(String accountYuan) {
        this.accountYuan = accountYuan;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getTotalCanWithdrawBalance() {
        return totalCanWithdrawBalance;
    }

    public void setTotalCanWithdrawBalance(String totalCanWithdrawBalance) {
        this.totalCanWithdrawBalance = totalCanWithdrawBalance;
    }

    public String getCanWithdrawNum() {
        return canWithdrawNum;
    }

    public void setCanWithdrawNum(String canWithdrawNum) {
        this.canWithdrawNum = canWithdrawNum;
    }

    public String getSingleWithdrawAmount() {
        return singleWithdrawAmount;
    }

    public void setSingleWithdrawAmount(String singleWithdrawAmount) {
        this.singleWithdrawAmount = singleWithdrawAmount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
