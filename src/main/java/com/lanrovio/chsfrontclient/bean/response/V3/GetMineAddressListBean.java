/*
 * Holds one saved address: an int id, contact name, mobile, address text, room number, a default
 * flag and the coordinates. All fields are plain storage, with no validation of the mobile number
 * or the coordinates.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetMineAddressListBean implements Serializable {
    private int addressId;
    private String linkmanName;
    private String mobile;
    private String address;
    private String roomNumber;
    /**
     * ifDefault belongs to each address alone; nothing here keeps only one address in a list
     * marked as default.
     */
    private boolean ifDefault;
    /**
     * latitude and longitude are strings here, unlike the doubles in DistributorPositionBean. Any
     * distance math needs them parsed, and a null or empty value fails that parse.
     */
    private String latitude;
    private String longitude;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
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
}
