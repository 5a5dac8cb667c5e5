/*
 * Holds a list of search results, each with a name, an address and a nested Location of lat and
 * lng as text. The getters return the very lists and objects the bean holds, so reading a
 * coordinate goes getRecords(), then getLocation(), then getLat(), and any of these may be null if
 * never set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class SearchAddreessBean implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public static class Records implements Serializable {
        private String name;
        private Location location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public static class Location implements Serializable {
            /**
             * Named lat and lng here but latitude and longitude in
             * PaySelectAddressListBean.Address, so copying between the two maps each field by
             * hand.
             */
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
