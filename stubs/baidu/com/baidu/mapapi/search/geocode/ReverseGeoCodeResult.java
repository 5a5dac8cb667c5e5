// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by the registry): the area a point lies in.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    LatLng location;
    final AddressComponent addressDetail = new AddressComponent();

    /** The point asked about. */
    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {

        public String province;
        public String city;
        public String district;
        /** The district's administrative code. */
        public int adcode;
    }
}
