/*
 * Static wrappers that read and write boolean, string and int values in the private "config"
 * SharedPreferences file, fetching that file from the given context on each call.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : 简单的键值存储（SharedPreferences "config"）
 * </pre>
 */
public class SPUtil {

    private static SharedPreferences sp(Context context) {
        // Android caches SharedPreferences per name, so repeated lookups return the same instance.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Reading a key that was stored with another type throws ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // A null value removes the key, so a later read returns the default.
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
