/*
 * Hands out one DeviceService instance shared by all callers, whatever context is passed.
 */
package com.alipay.user.mobile.accountbiz.extservice.manager;

import android.content.Context;

import com.alipay.user.mobile.accountbiz.extservice.DeviceService;

/**
 * The outside services the login part uses.
 */
public class AntExtServiceManager {
    /**
     * Created with the class, so every caller gets this same instance.
     */
    private static final DeviceService DEVICE_SERVICE = new DeviceService();

    public static DeviceService getDeviceService(Context context) {
        return DEVICE_SERVICE;
    }
}
