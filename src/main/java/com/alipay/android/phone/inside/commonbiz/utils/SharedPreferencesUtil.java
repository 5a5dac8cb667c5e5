/*
 * Lazily created singleton over one private SharedPreferences file that stores and reads plain
 * string values.
 */
package com.alipay.android.phone.inside.commonbiz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the common business part, in one private preferences file.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil sInstance;
    private final SharedPreferences mPrefs;

    private SharedPreferencesUtil(Context context) {
        mPrefs = context.getSharedPreferences("alipay_inside_commonbiz", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (sInstance == null) {
            // Takes the application context, so a passed Activity is never held by the static
            // field.
            sInstance = new SharedPreferencesUtil(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getValue(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void saveValue(String key, String value) {
        // apply() updates the in-memory values at once, so getValue sees them immediately, and
        // writes them to disk in the background.
        mPrefs.edit().putString(key, value).apply();
    }
}
