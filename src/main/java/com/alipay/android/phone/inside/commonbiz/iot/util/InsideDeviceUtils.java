/*
 * Reads the Wi-Fi and Bluetooth MAC addresses from the system services and turns any failure into
 * an empty string.
 */
package com.alipay.android.phone.inside.commonbiz.iot.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The device's network hardware addresses; "" where the system does not give them.
 */
public class InsideDeviceUtils {

    public static String getWifiMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifi.getConnectionInfo().getMacAddress();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getBluetoothMac() {
        try {
            // getDefaultAdapter returns null on a device without Bluetooth; the
            // NullPointerException that follows lands in the catch and yields "".
            return BluetoothAdapter.getDefaultAdapter().getAddress();
        } catch (Throwable t) {
            return "";
        }
    }
}
