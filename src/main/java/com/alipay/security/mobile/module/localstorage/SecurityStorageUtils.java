package com.alipay.security.mobile.module.localstorage;

import android.content.Context;

/**
 * The device-risk part's values, in the host's private preferences, one file per name.
 */
public class SecurityStorageUtils {

    public static String readData(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void writeData(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
