package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class PaySelectAddressListBean implements Serializable {
    public static class Address implements Serializable {
        private String linkmanName;
        private String mobile;
        private String address;
        private String buildingName;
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

        public static class NearestHead implements Serializable {
        }
    }
}
