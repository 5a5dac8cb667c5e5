/*
 * Holds two text values, source and senderId, both null until set; senderId is text, so compare it
 * with equals.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class ShareInstallBean implements Serializable {
    private String source;
    private String senderId;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
