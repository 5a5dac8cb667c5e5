package cn.lorrolor.utils.base;

import android.content.Context;

/** The SDK's global state. */
public class GlobalUtilFactory {
    public static Context appContext;
    /** The site (chat account) of the app. */
    public static String siteId;
    /** The platform id read from xnplatformconfig.xml. */
    public static String platformId;
    /** 1: new messages raise a system notification while the app is in the background. */
    public static int PUSH_CHANNEL = 1;
    /** 0: chat lists are kept per template, otherwise per waiter. */
    public static int hasBeenListType = 0;
    public static boolean enterpiseLogoVisiblity;
    private static final GlobalUtil GLOBAL_UTIL = new GlobalUtil();

    public static GlobalUtil getGlobalUtil() {
        return GLOBAL_UTIL;
    }
}
