/*
 * Reads the active network from ConnectivityManager and reduces it to a connected flag or a
 * generation number. A missing service, no active network and a network that is not yet connected
 * all count as 0.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * <pre>
 *     desc   : 网络状态：0 无网络，1 WIFI，2 2G，3 3G，4 4G（及更新的移动网络）
 * </pre>
 */
public class NetUtils {

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any other type, such as ethernet, falls through to the subtype switch; ethernet's
        // subtype 0 lands on the default and is reported as 4.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // GPRS, EDGE, CDMA, 1xRTT and iDEN count as 2G, and the UMTS, EVDO, HSPA-family and eHRPD
        // subtypes count as 3G. LTE, anything unlisted and subtype UNKNOWN all fall to 4.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            default:
                return 4;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
