/*
 * Holds a position as two doubles and a distance as text. Unset lat and lng read as 0.0, which is
 * also a real coordinate, so an empty bean cannot be told apart from one at that point.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class DistributorPositionBean implements Serializable {
    private double lat;
    private double lng;
    private String distance;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
