/*
 * Carries one record of ids, type codes, a name, a picture and link text, an ordering number, a
 * flag and two time values as plain mutable state. Each private field has one public getter and
 * setter, with no logic between them. It implements Serializable, and every field is an int,
 * boolean or String. Ints read 0, the boolean false and Strings null until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class SearchCommendBean implements Serializable{

    private int bannerId;
    private String photo;
    private int activityType;
    private int bannerType;
    private String bannerName;
    private String htmlUrl;
    private int storehouseCode;
    /**
     * Stored as given; no sorting happens here, so any ordering by this value is up to the caller,
     * and entries never given one all share 0.
     */
    private int bannerSequencing;
    private boolean ifVitual;
    private String orderEndTime;
    /**
     * Minutes held as text, so using them in time arithmetic needs parsing first, and the value is
     * null when never set.
     */
    private String stopSaleMinutes;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public int getBannerSequencing() {
        return bannerSequencing;
    }

    public void setBannerSequencing(int bannerSequencing) {
        this.bannerSequencing = bannerSequencing;
    }

    public boolean isIfVitual() {
        return ifVitual;
    }

    public void setIfVitual(boolean ifVitual) {
        this.ifVitual = ifVitual;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public String getStopSaleMinutes() {
        return stopSaleMinutes;
    }

    public void setStopSaleMinutes(String stopSaleMinutes) {
        this.stopSaleMinutes = stopSaleMinutes;
    }
}
