package com.alipay.android.phone.inside.common.info;

import android.provider.Settings;

import com.alipay.android.phone.inside.framework.LauncherApplication;

/**
 * The device as the SDK reports it.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The device's Android id.
     */
    public String getClientId() {
        return Settings.Secure.getString(LauncherApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
