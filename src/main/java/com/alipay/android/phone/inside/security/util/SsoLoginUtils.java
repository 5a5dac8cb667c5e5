package com.alipay.android.phone.inside.security.util;

import android.content.Context;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

public class SsoLoginUtils {

    /**
     * Makes sure the security guard is up before the login part uses it; failures are logged.
     */
    public static void init(Context context) {
        try {
            SecurityGuardManager.getInstance(context);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("security", "SsoInitEx", t);
        }
    }
}
