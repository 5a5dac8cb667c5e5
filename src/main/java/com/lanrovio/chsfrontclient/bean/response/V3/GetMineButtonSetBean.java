package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetMineButtonSetBean implements Serializable {
    private String linkType;
    private String htmlUrl;

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
