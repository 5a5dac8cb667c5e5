/*
 * Stand-in for the Bifrost network library's environment (com.alipay.bifrost), no registry serves
 * it: holds the app context the library runs in.
 */
package com.alipay.bifrost;

import android.content.Context;

public class BifrostEnvUtils {
    private static volatile Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }
}
