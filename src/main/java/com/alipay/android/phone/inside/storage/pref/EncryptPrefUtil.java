package com.alipay.android.phone.inside.storage.pref;

/**
 * The SDK's key values (server time offset, user ids), kept in the host app's private preferences.
 */
public class EncryptPrefUtil {

    public static String getString(String file, String key, String defaultValue) {
        return PrefUtils.prefs(file).getString(key, defaultValue);
    }

    public static void putString(String file, String key, String value) {
        PrefUtils.prefs(file).edit().putString(key, value).apply();
    }
}
