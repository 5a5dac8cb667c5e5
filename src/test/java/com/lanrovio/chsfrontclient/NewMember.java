package com.lanrovio.chsfrontclient;

import android.app.Activity;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.robolectric.RuntimeEnvironment;

import apphost.AppHost;

/**
 * A member who has just signed up at the shop stand-in (no coupons, an empty cart), logged in on
 * a second start of the app, for tests that need a member of their own.
 */
public final class NewMember {

    private NewMember() {
    }

    /** Starts the app with the member of this number logged in; returns the main screen */
    public static Activity start(String mobile) {
        SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
        SPUtil.setBoolean(RuntimeEnvironment.getApplication(), "SEEGUIDE", true);
        YCAppContext.getInstance().setToken(AppHost.shop.shop.login(mobile));
        HeaderInfo info = new HeaderInfo();
        info.setMobile(mobile);
        YCAppContext.getInstance().setHeaderInfo(info);
        AppHost.launcher();
        return AppHost.act("allow");
    }
}
