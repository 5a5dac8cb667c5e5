/*
 * Holds one shared instance whose product id is read from StaticConfig on every call.
 */
package com.alipay.android.phone.inside.common.info;

import android.content.Context;

import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;

/**
 * The SDK product as the wallet's servers know it.
 */
public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    /**
     * The context is not used; this returns the same instance as getInstance.
     */
    public static AppInfo createInstance(Context context) {
        return INSTANCE;
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getProductID() {
        return StaticConfig.getProductID();
    }
}
