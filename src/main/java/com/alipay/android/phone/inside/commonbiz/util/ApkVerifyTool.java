package com.alipay.android.phone.inside.commonbiz.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

/**
 * Finds the wallet app by the activity that opens its URL scheme.
 */
public class ApkVerifyTool {

    private static ComponentName findWallet(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager());
    }

    public static boolean isAlipayAppInstalled(Context context) {
        return findWallet(context) != null;
    }

    /**
     * The wallet's version name, or "" when it is not installed.
     */
    public static String getAlipayAppVersion(Context context) {
        ComponentName wallet = findWallet(context);
        if (wallet == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(wallet.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
