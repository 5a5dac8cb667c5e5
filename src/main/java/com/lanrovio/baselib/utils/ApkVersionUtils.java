/*
 * Reads this app's own package info for its version code and name, falling back to 0 and "" when
 * the lookup fails. It also sends the user to the app-store listing.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * <pre>
 *     desc   : 应用版本，及去应用市场更新
 * </pre>
 */
public class ApkVersionUtils {

    /**
     * Flag 0 requests no extra package data. The result is null only when the package manager
     * cannot find this app's own package name.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** 打开应用市场的本应用页面下载新版本 */
    public static void intit_getClick(Activity activity) {
        // The market scheme is handled by whichever store app is installed. When there is none,
        // startActivity throws ActivityNotFoundException and a toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未找到应用市场");
        }
    }
}
