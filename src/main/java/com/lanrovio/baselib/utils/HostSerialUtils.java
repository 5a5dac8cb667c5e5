/*
 * Returns Build.SERIAL, or ANDROID_ID when the serial is null, empty or the UNKNOWN placeholder.
 * The fallback value can itself be null.
 */
package com.lanrovio.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * <pre>
 *     desc   : 设备序列号，取不到时用 ANDROID_ID
 * </pre>
 */
public class HostSerialUtils {

    @SuppressLint("HardwareIds")
    public static String getSerial(Context context) {
        String serial = Build.SERIAL;
        if (serial == null || serial.isEmpty() || Build.UNKNOWN.equals(serial)) {
            serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return serial;
    }
}
