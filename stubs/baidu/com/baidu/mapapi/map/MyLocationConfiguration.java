// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registry): how the user's own position is shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    final LocationMode locationMode;
    final boolean enableDirection;
    /** null: the default marker. */
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        NORMAL
    }
}
