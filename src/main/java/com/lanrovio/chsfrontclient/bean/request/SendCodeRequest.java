/*
 * Holds one mobile number string, stored and returned unchanged by its setter and getter, as a
 * serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class SendCodeRequest implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
