/*
 * Holds one process-wide DeviceInfo and the context that init stores in it.
 */
package com.alipay.user.mobile.info;

import android.content.Context;

/**
 * The device the login part runs on.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    /**
     * Volatile, so the context set by init is visible to other threads.
     */
    private volatile Context mContext;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }
}
