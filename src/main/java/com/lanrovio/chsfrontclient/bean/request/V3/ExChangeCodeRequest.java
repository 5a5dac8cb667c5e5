/*
 * Holds a single code string as a serializable bean, null until setCode is called.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class ExChangeCodeRequest implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
