/*
 * Holds a single sign flag that reads false until setIfSign stores true.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetContarctInfoBean implements Serializable {

    private boolean ifSign;

    public boolean isIfSign() {
        return ifSign;
    }

    public void setIfSign(boolean ifSign) {
        this.ifSign = ifSign;
    }
}
