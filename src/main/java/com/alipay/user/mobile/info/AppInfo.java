/*
 * Holds process-wide login data. That covers the identifiers reported for the login part (a fixed
 * SDK id, plus the version and product id from StaticConfig), the host's app key from the security
 * guard, and the apdid token from a provider the host sets.
 */
package com.alipay.user.mobile.info;

import android.content.Context;
import android.content.ContextWrapper;

import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.security.StaticDataStore;
import com.alipay.user.mobile.dataprovider.AppDataProvider;

/**
 * The login part as the wallet's servers know it, and the host's data.
 */
public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();
    /**
     * Volatile, so a value set on one thread is seen by readers on another.
     */
    private volatile Context mContext;
    private volatile AppDataProvider mDataProvider;

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }

    public void setDataProvider(AppDataProvider dataProvider) {
        mDataProvider = dataProvider;
    }

    public String getApdidToken() {
        AppDataProvider provider = mDataProvider;
        // The field is read once, so a concurrent setDataProvider can't change it between the null
        // check and the call. Without a provider the token is "".
        return provider == null ? "" : provider.getApdidToken();
    }

    public String getSdkId() {
        return "aliuser_inside";
    }

    public String getSdkVersion() {
        return StaticConfig.getProductVersion();
    }

    public String getProductId() {
        return StaticConfig.getProductID();
    }

    /**
     * The app key the host was provisioned with (security guard, index 0).
     */
    public String getAppKey(Context context) {
        // A new StaticDataStore is built on each call; nothing is cached here.
        return new StaticDataStore(new ContextWrapper(context)).getAppKeyByIndex(0);
    }
}
