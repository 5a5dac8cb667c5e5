package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

/**
 * One uploaded image: the address it can be fetched from (sent in photoGroup).
 */
public class UploadPhotoBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
