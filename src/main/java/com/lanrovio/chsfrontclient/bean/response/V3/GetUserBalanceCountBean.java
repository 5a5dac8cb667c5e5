/*
 * Holds a user balance as two Strings, one per unit suffix; the class stores both independently
 * and never converts between them.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetUserBalanceCountBean implements Serializable {
    private String balanceYuan;
    private String balanceFen;

    public String getBalanceYuan() {
        return balanceYuan;
    }

    public void setBalanceYuan(String balanceYuan) {
        this.balanceYuan = balanceYuan;
    }

    public String getBalanceFen() {
        return balanceFen;
    }

    public void setBalanceFen(String balanceFen) {
        this.balanceFen = balanceFen;
    }
}
