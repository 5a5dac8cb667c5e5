package com.lanrovio.chsfrontclient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import apphost.AppHost;
import shopserver.Shop;

/**
 * The seed member's orders at the shop stand-in. The servers live as long as the JVM, so the
 * order tests put back what they changed: the member's orders, cart, coupons and balance, and the
 * goods' stock.
 */
public final class SeedOrders {

    private static final String[] KINDS = {"orders", "cart", "coupons", "ledger"};
    private static final Map<String, String> saved = new LinkedHashMap<>();
    private static String stock;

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

    private static JSONArray goods() {
        return ((JSONObject) ReflectionHelpers.getField(AppHost.shop.shop, "seed")).getJSONArray("goods");
    }

    /** Keeps the state as it is now (call it in @Before) */
    public static void save() {
        for (String kind : KINDS) {
            saved.put(kind, book(kind).toJSONString());
        }
        stock = goods().toJSONString();
    }

    /** Puts back the state save() kept (call it in @After) */
    public static void restore() {
        for (Map.Entry<String, String> kind : saved.entrySet()) {
            book(kind.getKey()).clear();
            book(kind.getKey()).addAll(JSON.parseArray(kind.getValue()));
        }
        JSONArray before = JSON.parseArray(stock);
        for (int i = 0; i < before.size(); i++) {
            goods().getJSONObject(i).put("stock", before.getJSONObject(i).get("stock"));
        }
    }
}
