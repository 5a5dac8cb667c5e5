/*
 * Reads and writes long values in private SharedPreferences files, opened through the context that
 * LauncherApplication.getInstance() returns.
 */
package com.alipay.android.phone.inside.storage.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.android.phone.inside.framework.LauncherApplication;

/**
 * Values kept in the host app's private preferences, one file per name.
 */
public class PrefUtils {

    static SharedPreferences prefs(String file) {
        return LauncherApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static long getLong(String file, String key, long defaultValue) {
        return prefs(file).getLong(key, defaultValue);
    }

    /**
     * apply() writes to disk in the background, and the new value is readable at once through the
     * same file.
     */
    public static void putLong(String file, String key, long value) {
        prefs(file).edit().putLong(key, value).apply();
    }
}
