/*
 * Serializable paged query for communities, by position and by head address. Every field,
 * including latitude, longitude and the paging values, is a String. Numbers must therefore be
 * turned into text before they are set.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class GetvillageListRequest implements Serializable {
    private String latitude;
    private String longitude;
    private String pageIndex;
    private String pageSize;
    /**
     * communityHeadAddress sits beside the coordinates; the class sets no rule between them.
     */
    private String communityHeadAddress;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }
}
