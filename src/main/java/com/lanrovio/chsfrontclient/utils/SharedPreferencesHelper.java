/*
 * Wraps one private preferences file in an eagerly created singleton. Each getter and putter
 * reopens the file through the shared context, and writes go through apply, so they return before
 * the data reaches disk.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrovio.baselib.utils.UIUtils;

/**
 * <pre>
 *     desc   : 应用的键值存储（定位、所选城市、地址、微信 token、搜索历史…）；
 *              没有的键：getString 返回 ""，getBoolean 返回 false，getInt 返回 0
 * </pre>
 */
public class SharedPreferencesHelper {

    private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();

    public static SharedPreferencesHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call rather than cached, so UIUtils.getContext is consulted at each read
     * or write and not when the singleton is built.
     */
    private SharedPreferences sp() {
        return UIUtils.getContext().getSharedPreferences("shared_data", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk asynchronously, so a
        // getString right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }
}
