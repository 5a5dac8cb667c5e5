/*
 * Holds a list of Address entries, each with an id, a storehouse code, a send flag, a contact
 * name, a mobile number, address text, a building name and coordinates as text. The nested
 * NearestHead type declares no members. Nothing here checks that the coordinates parse or that a
 * storehouse code is present.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class PaySelectAddressListBean implements Serializable {
    /**
     * The member's addresses, each marked with whether it can receive the goods being checked out.
     */
    private List<Address> addressList;

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public static class Address implements Serializable {
        /**
         * An int that reads 0 if never set.
         */
        private int addressId;
        /**
         * The storehouse that serves this address; checkout prices and picks time slots with it.
         */
        private String storehouseCode;
        /**
         * Defaults to false, so an entry whose flag was never set reads false.
         */
        private boolean ifCanSend;
        private String linkmanName;
        private String mobile;
        private String address;
        private String buildingName;
        /**
         * Coordinates are text; convert them with Double.parseDouble before use, e.g. "31.23"
         * becomes 31.23. A null value throws NullPointerException and an empty one throws
         * NumberFormatException.
         */
        private String latitude;
        private String longitude;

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

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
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

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        /**
         * Returns the String form; Goods and the ShoppingCartBean3 rows keep storehouseCode as an
         * int, so matching needs Integer.parseInt or String.valueOf on one side.
         */
        public String getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(String storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public boolean isIfCanSend() {
            return ifCanSend;
        }

        public void setIfCanSend(boolean ifCanSend) {
            this.ifCanSend = ifCanSend;
        }

        public static class NearestHead implements Serializable {
        }
    }
}
