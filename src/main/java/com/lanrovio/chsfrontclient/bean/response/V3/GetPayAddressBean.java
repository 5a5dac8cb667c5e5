/*
 * Wraps a single nested DefaultAddress record and also declares SelfCommunityHeadList, a separate
 * record type that the outer class keeps no field of. Values are only what the setters last wrote;
 * nothing is checked or derived.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetPayAddressBean implements Serializable {
    /**
     * Stays null until setDefaultAddress runs, so a caller must check the getter's result before
     * reading any address field.
     */
    private DefaultAddress defaultAddress;

    public DefaultAddress getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(DefaultAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public static class DefaultAddress implements Serializable {
        /**
         * An int, so when no id was set it reads 0 rather than null, and a caller cannot tell an
         * unset id from an id of 0.
         */
        private int addressId;
        private String linkmanName;
        private String mobile;
        private String fullAddress;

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

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }
    }

    public static class SelfCommunityHeadList implements Serializable {
        private String communityHeadName;
        private String communityName;
        /**
         * Text, not a number, so sorting by it needs parsing first: as strings "9" sorts after
         * "10".
         */
        private String distance;
        /**
         * Defaults to false, so a record whose flag was never set reads false.
         */
        private boolean ifCanSend;

        public String getCommunityHeadName() {
            return communityHeadName;
        }

        public void setCommunityHeadName(String communityHeadName) {
            this.communityHeadName = communityHeadName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public boolean isIfCanSend() {
            return ifCanSend;
        }

        public void setIfCanSend(boolean ifCanSend) {
            this.ifCanSend = ifCanSend;
        }
    }
}
