package com.lanrovio.chsfrontclient;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.robolectric.RuntimeEnvironment;

import apphost.AppHost;

/**
 * The jobs' tests start where the README's runs are after the log-in: the seed member of the shop
 * stand-in (seed.json) logged in, on a second start of the app (consent and guide seen).
 */
public final class SeedMember {

    public static final String MOBILE = "13900001111";
    public static final int MEMBER_ID = 20001;

    private SeedMember() {
    }

    /** Starts the app with the seed member logged in, the shop as seed.json has it; returns the main screen */
    public static Activity start() {
        return start(MOBILE);
    }

    /**
     * The same with the member of this number logged in: a number the shop doesn't know is a new
     * member with empty lists, for tests that change them
     */
    public static Activity start(String mobile) {
        AppHost.shop.reset();
        SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
        SPUtil.setBoolean(RuntimeEnvironment.getApplication(), "SEEGUIDE", true);
        YCAppContext.getInstance().setToken(AppHost.shop.shop.login(mobile));
        HeaderInfo info = new HeaderInfo();
        info.setMobile(mobile);
        if (MOBILE.equals(mobile)) {
            info.setMemberId(MEMBER_ID);
            info.setNickname("王小菜");
        }
        YCAppContext.getInstance().setHeaderInfo(info);
        AppHost.launcher();
        AppHost.act("allow");
        // a new member is first shown the red packets it got; the user closes them
        return AppHost.texts().contains("新人红包已到账") ? AppHost.act("back") : AppHost.top();
    }

    /** Goods the member had put in the cart before (after the start: the start has the shop start afresh) */
    public static void inCart(int goodsId, int num) {
        JSONObject row = new JSONObject(true);
        row.put("goodsId", goodsId);
        row.put("num", num);
        row.put("storehouseCode", 2101);
        AppHost.shop.shop.book(AppHost.shop.shop.members.get(MOBILE), "cart").add(row);
    }
}
