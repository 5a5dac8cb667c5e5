/*
 * Holds one fee amount as a String, stored and returned unchanged; null until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetWithDrawTaxBean implements Serializable {
    private String feeYuan;

    public String getFeeYuan() {
        return feeYuan;
    }

    public void setFeeYuan(String feeYuan) {
        this.feeYuan = feeYuan;
    }
}
