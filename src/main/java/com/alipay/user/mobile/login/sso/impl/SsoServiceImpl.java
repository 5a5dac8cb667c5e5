/*
 * Reads a shared login from the share store through one process-wide instance. fetchSsoLoginInfo
 * reads the login id first and asks for the token only when an id is found.
 */
package com.alipay.user.mobile.login.sso.impl;

import android.content.Context;

import com.alipay.user.mobile.accountbiz.sp.SecurityShareStore;
import com.alipay.user.mobile.login.sso.info.SsoLoginInfo;

/**
 * The shared (single sign-on) login, from the login part's share store.
 */
public class SsoServiceImpl {
    private static SsoServiceImpl sInstance;
    private final Context mContext;

    private SsoServiceImpl(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so two first callers still build one instance; the application context is kept,
     * so an activity passed in is not held, and contexts passed on later calls are ignored.
     */
    public static synchronized SsoServiceImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SsoServiceImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Null when no login is shared.
     */
    public SsoLoginInfo fetchSsoLoginInfo() {
        String loginId = SecurityShareStore.getString(mContext, "ssoLoginId");
        // Without an id there is no info at all; with one, the token may still be null.
        if (loginId == null) {
            return null;
        }
        SsoLoginInfo info = new SsoLoginInfo();
        info.loginId = loginId;
        info.loginToken = SecurityShareStore.getString(mContext, "ssoLoginToken");
        return info;
    }
}
