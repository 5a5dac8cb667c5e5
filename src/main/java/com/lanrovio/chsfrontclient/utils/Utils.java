/*
 * Reports whether the system location service can supply fixes, counting either the GPS or the
 * network provider being on as enough.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * <pre>
 *     desc   : 系统定位服务是否打开
 * </pre>
 */
public class Utils {

    /** GPS 或网络定位任一打开即为 true */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled instead of throwing.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
