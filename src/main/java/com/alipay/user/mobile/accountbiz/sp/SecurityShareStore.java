package com.alipay.user.mobile.accountbiz.sp;

import android.content.Context;

/**
 * Values the login part keeps for the whole app (e.g. "currentUserId").
 */
public class SecurityShareStore {

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("aliuser_share_store", Context.MODE_PRIVATE).getString(key, null);
    }
}
