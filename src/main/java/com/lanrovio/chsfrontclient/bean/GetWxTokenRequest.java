/*
 * Serializable holder for one code string, read and written through its getter and setter.
 */
package com.lanrovio.chsfrontclient.bean;

import java.io.Serializable;

public class GetWxTokenRequest implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
