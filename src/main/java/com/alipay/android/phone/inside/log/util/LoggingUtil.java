package com.alipay.android.phone.inside.log.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class LoggingUtil {

    /**
     * True when the host application is built debuggable.
     */
    public static boolean isDebug(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
