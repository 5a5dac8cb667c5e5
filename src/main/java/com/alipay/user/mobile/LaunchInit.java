/*
 * Forwards the caller's application Context to AliUserInit.init only once; later calls do nothing.
 */
package com.alipay.user.mobile;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class LaunchInit
{
    private static AtomicBoolean _init;
    
    static {
        LaunchInit._init = new AtomicBoolean(false);
    }
    
    public static void init(final Context context) {
        if (!LaunchInit._init.get()) {
            AliUserInit.init(context.getApplicationContext());
            LaunchInit._init.set(true);
        }
    }
}
