/*
 * Carries a mobile number and a code string as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class CheckPhoneRequest implements Serializable {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Declared below the mobile accessors but behaves like any other field; null until setCode
     * runs.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
