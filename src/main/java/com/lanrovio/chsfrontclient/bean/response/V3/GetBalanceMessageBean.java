/*
 * Holds a sign flag and three balance amounts as strings. No amount is derived from another here:
 * totalRemain is not computed from remain and expectedRemain, so the three agree only if the
 * setter calls make them agree. ifSign defaults to false.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetBalanceMessageBean implements Serializable {
    private boolean ifSign;
    private String totalRemain;
    private String remain;
    private String expectedRemain;

    public boolean isIfSign() {
        return ifSign;
    }

    public void setIfSign(boolean ifSign) {
        this.ifSign = ifSign;
    }

    public String getTotalRemain() {
        return totalRemain;
    }

    public void setTotalRemain(String totalRemain) {
        this.totalRemain = totalRemain;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getExpectedRemain() {
        return expectedRemain;
    }

    public void setExpectedRemain(String expectedRemain) {
        this.expectedRemain = expectedRemain;
    }
}
