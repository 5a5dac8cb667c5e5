package com.alipay.android.phone.inside.framework;

import android.app.Application;
import android.content.Context;

/**
 * Holds the host application the SDK runs in; set when the host first calls the SDK.
 */
public class LauncherApplication {
    private static Application sApplication;

    public static Application getInstance() {
        return sApplication;
    }

    public static synchronized void init(Context context) {
        if (sApplication == null) {
            sApplication = (Application) context.getApplicationContext();
        }
    }
}
