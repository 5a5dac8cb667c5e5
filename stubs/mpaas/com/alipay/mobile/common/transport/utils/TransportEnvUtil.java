/*
 * Stand-in for the mobile gateway transport library (com.alipay.mobile.common.transport.utils):
 * holds the app context the transport runs in.
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public class TransportEnvUtil {
    private static volatile Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }
}
