/*
 * Holds process-wide login state: the application Context, a debuggable flag read from the app's
 * package info, and a user id that callers set. init stores the Context and, the first time
 * through, sets up the debug flag, the SSO login utilities, device info and app info, in that
 * order. Each of these setup steps reads the stored Context.
 */
package com.alipay.user.mobile;

import android.content.Context;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.security.util.SsoLoginUtils;
import com.alipay.user.mobile.dataprovider.AppDataProvider;
import com.alipay.user.mobile.info.AppInfo;
import com.alipay.user.mobile.info.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class AliUserInit
{
    private static AtomicBoolean _init;
    private static Context sContext;
    private static boolean sIsDebuggable;
    private static String sUid;
    
    static {
        AliUserInit._init = new AtomicBoolean(false);
    }
    
    public static String getUid() {
        return AliUserInit.sUid;
    }
    
    public static void setUid(final String sUid) {
        AliUserInit.sUid = sUid;
    }
    
    public static Context getApplicationContext() {
        synchronized (AliUserInit.class) {
            // Falls back to the launcher application when init has not supplied a Context. The
            // class lock keeps concurrent callers from racing on this assignment.
            if (AliUserInit.sContext == null) {
                AliUserInit.sContext = LauncherApplication.getInstance();
            }
        }
        return AliUserInit.sContext;
    }
    
    public static void init(final Context sContext) {
        // The Context is replaced on every call, even after setup has already run.
        AliUserInit.sContext = sContext;
        if (!AliUserInit._init.get()) {
            initAppDebug();
            SsoLoginUtils.init(AliUserInit.sContext);
            DeviceInfo.getInstance().init(AliUserInit.sContext);
            AppInfo.getInstance().init(AliUserInit.sContext);
            AliUserInit._init.set(true);
        }
    }
    
    public static void setAppDataProvider(final AppDataProvider dataProvider) {
        AppInfo.getInstance().setDataProvider(dataProvider);
    }
    
    private static void initAppDebug() {
        try {
            // Tests bit 0x2 of the application's flags. Any failure in the lookup leaves the flag
            // false.
            AliUserInit.sIsDebuggable = ((0x2 & AliUserInit.sContext.getPackageManager().getApplicationInfo(AliUserInit.sContext.getPackageName(), 16384).flags) != 0x0);
        }
        catch (Exception ex) {
            AliUserInit.sIsDebuggable = false;
        }
    }
    
    public static boolean isAppDebug() {
        return AliUserInit.sIsDebuggable;
    }
    
    public static boolean isDebugable() {
        return AliUserInit.sIsDebuggable;
    }
}
