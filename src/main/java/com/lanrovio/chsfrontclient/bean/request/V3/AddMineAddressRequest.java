/*
 * Collects one address entry as a serializable bean: place names, contact name and mobile, room
 * number, coordinates, an area code and a default flag. The accessors store and return each field
 * unchanged, and nothing in the class checks one field against another. addressId is a plain
 * string with no link to the other fields inside this class.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class AddMineAddressRequest implements Serializable {
    /**
     * Stays null until set; nothing here requires it.
     */
    private String addressId;
    private String address;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String linkmanName;
    private String mobile;
    /**
     * A primitive boolean, so an address that never had setIfDefault called reads as false; its
     * getter is isIfDefault, not getIfDefault.
     */
    private boolean ifDefault;
    /**
     * Latitude and longitude are strings, so this class does no number parsing or range check on
     * them.
     */
    private String latitude;
    private String longitude;
    private String roomNumber;
    /**
     * Kept as a string beside the coordinates; CheckAddressRequest carries the same latitude,
     * longitude and adcode trio.
     */
    private String adcode;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }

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

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
