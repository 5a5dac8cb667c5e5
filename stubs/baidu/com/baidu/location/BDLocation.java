// Stand-in for the Baidu location SDK (com.baidu.location, not served by the registry): one position report.
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    float radius;
    float direction;
    String city;
    String adCode;
    String addrStr;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy, in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading, degrees clockwise from north. */
    public float getDirection() {
        return direction;
    }

    /** The city, when the option asked for the address; else null. */
    public String getCity() {
        return city;
    }

    /** The district's administrative code, when the option asked for the address; else null. */
    public String getAdCode() {
        return adCode;
    }

    /** The address line, when the option asked for the address; else null. */
    public String getAddrStr() {
        return addrStr;
    }

    /** How the fix was made: 61 GPS, 161 network, 66 offline; other values are failures. */
    public int getLocType() {
        return locType;
    }
}
