package com.lanrovio.baselib.utils;

import android.os.Build;

/**
 * <pre>
 *     desc   : 系统信息
 * </pre>
 */
public class SystemUtils {

    /** 系统版本，如 "9" */
    public static String getSystemVersionName() {
        return Build.VERSION.RELEASE;
    }
}
