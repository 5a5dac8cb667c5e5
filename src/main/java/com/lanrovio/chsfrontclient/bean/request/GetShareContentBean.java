/*
 * Serializable bean with the parameters for fetching share content: community head id, storehouse
 * code, latitude and longitude, goods id and media type. It has plain getters and setters only.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class GetShareContentBean implements Serializable {
    /**
     * An int here, while other request beans keep community head ids as strings; it stays 0 when
     * unset.
     */
    private int communityHeadId;
    private String storehouseCode;
    /**
     * Coordinates are strings, so their format is whatever the caller writes.
     */
    private String latitude;
    private String longitude;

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

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(int communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    private String goodsId;
    private String mediaType;
}
