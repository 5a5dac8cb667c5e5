package com.lanrovio.chsfrontclient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import apphost.AppHost;
import shopserver.Shop;

/** The seed member's orders and lists at the shop stand-in (SeedMember.start() has it start afresh). */
public final class SeedOrders {

    private SeedOrders() {
    }

    public static Shop.User member() {
        return AppHost.shop.shop.members.get(SeedMember.MOBILE);
    }

    public static JSONArray book(String kind) {
        return AppHost.shop.shop.book(member(), kind);
    }

    public static JSONObject order(String orderId) {
        for (Object order : book("orders")) {
            if (((JSONObject) order).getString("orderId").equals(orderId)) {
                return (JSONObject) order;
            }
        }
        return null;
    }
}
