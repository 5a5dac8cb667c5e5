package com.alipay.user.mobile.context;

import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;

/**
 * The callback of the login an inside service started, for the login screen to answer.
 */
public class AliuserLoginContext {
    private static volatile IInsideServiceCallback sInsideCallback;

    public static IInsideServiceCallback getInsideCallback() {
        return sInsideCallback;
    }

    public static void setInsideCallback(IInsideServiceCallback callback) {
        sInsideCallback = callback;
    }
}
