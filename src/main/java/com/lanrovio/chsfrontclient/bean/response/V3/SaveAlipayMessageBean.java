/*
 * Wraps a single String field, read and written only through its getter and setter, in a
 * Serializable object.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class SaveAlipayMessageBean implements Serializable{

    private String eProcotolUrl;

    public String geteProcotolUrl() {
        return eProcotolUrl;
    }

    public void seteProcotolUrl(String eProcotolUrl) {
        this.eProcotolUrl = eProcotolUrl;
    }
}
