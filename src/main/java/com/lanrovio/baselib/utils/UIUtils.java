/*
 * Holds the application context in a static field so that code without a Context can reach
 * resources and strings; init must run first.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * <pre>
 *     desc   : 全局 Context 与资源；Application 启动时调用 init
 * </pre>
 */
public class UIUtils {

    private static Context sContext;

    public static void init(Context context) {
        // Storing the application context keeps no Activity alive through this static field.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static Resources getResource() {
        return sContext.getResources();
    }

    public static String getString(int resId) {
        return sContext.getString(resId);
    }

    /** dp 转 px */
    public static int dip2Px(int dip) {
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dip * getResource().getDisplayMetrics().density + 0.5f);
    }
}
