/*
 * Part of the stand-in for the shop's backend (see ShopServer): places, addresses and coupons.
 * The keyword search for places in a city (seed.json "places", nearest to the city's centre, or
 * to the app's position when no known city is asked for, first) and the list of cities; the
 * member's delivery addresses (list, add, edit, default, delete) and whether the storehouses can
 * deliver goods to a position; the member's coupons (usable, used, expired by their dates and use),
 * the goods each applies to, and the redeem codes of seed.json "redeemCodes", each good once.
 * Positions are compared with the same distance rule as public/nearest-shop.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Places {

    private final Shop shop;
    /** The redeem codes already used, by anyone */
    private final Set<String> usedCodes = new HashSet<>();

    Places(Shop shop) {
        this.shop = shop;
        shop.routes.put("api/place/search", this::searchPlaces);
        shop.routes.put("public/city/info", this::cities);
        shop.routes.put("member/address/list", this::addresses);
        shop.routes.put("member/address/add", call -> saveAddress(call, null));
        shop.routes.put("member/address/update", call -> saveAddress(call, address(call, call.body.getString("addressId"))));
        shop.routes.put("member/address/delete/*", this::deleteAddress);
        shop.routes.put("member/v2/order/address/check/send", this::checkSend);
        shop.routes.put("member/v2/redpaper/list", this::coupons);
        shop.routes.put("api/rider/exchange/redpaper", this::redeem);
        shop.routes.put("member/v2/redpaper/goods/list", call -> couponGoods(call, call.body.getString("serial")));
        shop.routes.put("member/v2/redpaper/category/goods", call -> couponGoods(call, call.body.getString("redpaperId")));
        shop.routes.put("member/v2/redpaper/category", this::couponCategories);
    }

    private static double km(JSONObject a, double lat, double lon) {
        return Shop.distanceKm(a.getDoubleValue("latitude"), a.getDoubleValue("longitude"), lat, lon);
    }

    private JSONObject city(String name) {
        for (Object o : shop.seed.getJSONArray("cities")) {
            if (((JSONObject) o).getString("cityName").equals(name)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * Places whose name or address holds the keywords: those of the city asked for, nearest to its
     * centre first; with no known city, all of them, nearest to the app's position first.
     */
    private Object searchPlaces(Shop.Call call) {
        String keywords = call.body.getString("keywords") == null ? "" : call.body.getString("keywords").trim();
        JSONObject city = city(call.body.getString("city"));
        double lat = city != null ? city.getDoubleValue("latitude") : parse(call.latitude);
        double lon = city != null ? city.getDoubleValue("longitude") : parse(call.longitude);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : shop.seed.getJSONArray("places")) {
            JSONObject place = (JSONObject) o;
            boolean named = place.getString("name").contains(keywords) || place.getString("address").contains(keywords);
            if (named && (city == null || place.getString("city").equals(city.getString("cityName")))) {
                found.add(place);
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            found.sort(Comparator.comparingDouble(place -> km(place, lat, lon)));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject place : found) {
            JSONObject row = new JSONObject(true);
            row.put("name", place.getString("name"));
            row.put("address", place.getString("address"));
            JSONObject location = new JSONObject(true);
            location.put("lat", place.getString("latitude"));
            location.put("lng", place.getString("longitude"));
            row.put("location", location);
            rows.add(row);
        }
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 20;
        return Shop.page(rows, (index - 1) * size, size, index + 1);
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** The cities the shop knows, for the city picker */
    private Object cities(Shop.Call call) {
        JSONArray names = new JSONArray();
        for (Object o : shop.seed.getJSONArray("cities")) {
            names.add(((JSONObject) o).getString("cityName"));
        }
        JSONObject info = new JSONObject(true);
        info.put("cityList", names);
        return info;
    }

    /** A page of the member's addresses (pageIndex from 1) */
    private Object addresses(Shop.Call call) throws Shop.Refusal {
        JSONArray all = shop.book(shop.member(call), "addresses");
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        List<Object> rows = new ArrayList<>();
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private JSONObject address(Shop.Call call, String addressId) throws Shop.Refusal {
        for (Object o : shop.book(shop.member(call), "addresses")) {
            if (((JSONObject) o).getString("addressId").equals(addressId)) {
                return (JSONObject) o;
            }
        }
        throw new Shop.Refusal(4101, "收货地址不存在");
    }

    /** A new address, or the one edited; the default address is one at most */
    private Object saveAddress(Shop.Call call, JSONObject address) throws Shop.Refusal {
        JSONArray all = shop.book(shop.member(call), "addresses");
        if (address == null) {
            int id = 0;
            for (Object o : all) {
                id = Math.max(id, ((JSONObject) o).getIntValue("addressId"));
            }
            address = new JSONObject(true);
            address.put("addressId", id + 1);
            all.add(address);
        }
        for (String field : new String[]{"linkmanName", "mobile", "address", "roomNumber", "latitude", "longitude"}) {
            address.put(field, call.body.getString(field));
        }
        boolean isDefault = call.body.getBooleanValue("ifDefault");
        if (isDefault) {
            for (Object o : all) {
                ((JSONObject) o).put("ifDefault", false);
            }
        }
        address.put("ifDefault", isDefault);
        return true;
    }

    private Object deleteAddress(Shop.Call call) throws Shop.Refusal {
        JSONObject address = address(call, call.path.substring(call.path.lastIndexOf('/') + 1));
        shop.book(shop.member(call), "addresses").remove(address);
        return true;
    }

    /**
     * How many of the goods can be sent to the position: those in stock whose storehouse has the
     * position within its range.
     */
    private Object checkSend(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        double lat = parse(call.body.getString("latitude"));
        double lon = parse(call.body.getString("longitude"));
        JSONArray goods = call.body.getJSONArray("goods") == null ? new JSONArray() : call.body.getJSONArray("goods");
        int canSend = 0;
        for (Object o : goods) {
            JSONObject item = (JSONObject) o;
            JSONObject g = shop.goods(item.getIntValue("goodsId"));
            JSONObject house = shop.storehouseByCode(item.getIntValue("storehouseCode"));
            if (g != null && g.getIntValue("stock") > 0 && house != null && km(house, lat, lon) <= house.getDoubleValue("rangeKm")) {
                canSend++;
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("allGoodsNum", goods.size());
        answer.put("canSendGoodsNum", canSend);
        return answer;
    }

    /** 1 usable now, 2 used by an order, 3 past its validTo unused, 0 not valid yet */
    static int state(JSONObject coupon) {
        String used = coupon.getString("usedOrderId");
        if (used != null && !used.isEmpty()) {
            return 2;
        }
        if (Shop.usable(coupon)) {
            return 1;
        }
        return Shop.millis(coupon.getString("validTo")) < System.currentTimeMillis() ? 3 : 0;
    }

    /** A page of the member's coupons in one state (type), as the coupon list rows */
    private Object coupons(Shop.Call call) throws Shop.Refusal {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : shop.book(shop.member(call), "coupons")) {
            JSONObject coupon = (JSONObject) o;
            if (state(coupon) == call.body.getIntValue("type")) {
                JSONObject row = new JSONObject(true);
                row.put("redpaperId", coupon.getString("redpaperId"));
                row.put("serial", coupon.getString("redpaperId"));
                row.put("redpaperName", coupon.getString("redpaperName"));
                row.put("amount", coupon.getString("amount"));
                row.put("consumeCondition", coupon.getString("consumeCondition"));
                row.put("validTime", coupon.getString("validFrom").substring(0, 10) + "至" + coupon.getString("validTo").substring(0, 10));
                row.put("goodsLimitType", coupon.getIntValue("goodsLimitType"));
                row.put("useLimit", useLimit(coupon));
                rows.add(row);
            }
        }
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        return Shop.page(rows, (index - 1) * size, size, index + 1);
    }

    private String useLimit(JSONObject coupon) {
        switch (coupon.getIntValue("goodsLimitType")) {
            case 1:
                return "限指定商品可用";
            case 2:
                return "限" + category(coupon.getString("bigTypeCode")).getString("name") + "可用";
            default:
                return "全场通用";
        }
    }

    private JSONObject category(String bigTypeCode) {
        for (Object o : shop.seed.getJSONArray("categories")) {
            if (((JSONObject) o).getString("bigTypeCode").equals(bigTypeCode)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject coupon(Shop.Call call, String redpaperId) throws Shop.Refusal {
        for (Object o : shop.book(shop.member(call), "coupons")) {
            if (((JSONObject) o).getString("redpaperId").equals(redpaperId)) {
                return (JSONObject) o;
            }
        }
        throw new Shop.Refusal(4201, "优惠券不存在");
    }

    /** The goods a coupon applies to: all, its listed goodsIds, or those of its category */
    private boolean appliesTo(JSONObject coupon, JSONObject g) {
        switch (coupon.getIntValue("goodsLimitType")) {
            case 1:
                return coupon.getJSONArray("goodsIds").contains(g.getIntValue("goodsId"));
            case 2:
                return g.getString("middleTypeCode").startsWith(coupon.getString("bigTypeCode"));
            default:
                return true;
        }
    }

    /** A page of the goods the coupon applies to, in the storehouse asked for */
    private Object couponGoods(Shop.Call call, String redpaperId) throws Shop.Refusal {
        JSONObject coupon = coupon(call, redpaperId);
        int house = Shop.storehouse(call.body);
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : shop.seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if (appliesTo(coupon, g)) {
                JSONObject row = shop.goodsRow(g, house);
                row.put("saleNum", g.getString("saleNumber"));
                rows.add(row);
            }
        }
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        return Shop.page(rows, (index - 1) * size, size, index + 1);
    }

    /** The categories, with their middle ones, that hold goods the coupon applies to */
    private Object couponCategories(Shop.Call call) throws Shop.Refusal {
        JSONObject coupon = coupon(call, call.body.getString("redpaperId"));
        JSONArray tabs = new JSONArray();
        for (Object o : shop.seed.getJSONArray("categories")) {
            JSONObject category = (JSONObject) o;
            JSONArray middles = new JSONArray();
            for (Object m : category.getJSONArray("middle")) {
                String code = ((JSONObject) m).getString("middleTypeCode");
                for (Object g : shop.seed.getJSONArray("goods")) {
                    if (code.equals(((JSONObject) g).getString("middleTypeCode")) && appliesTo(coupon, (JSONObject) g)) {
                        JSONObject middle = new JSONObject(true);
                        middle.put("middleTypeCode", code);
                        middle.put("middleTypeName", ((JSONObject) m).getString("name"));
                        middles.add(middle);
                        break;
                    }
                }
            }
            if (!middles.isEmpty()) {
                JSONObject tab = new JSONObject(true);
                tab.put("bigTypeCode", category.getString("bigTypeCode"));
                tab.put("bigTypeName", category.getString("name"));
                tab.put("redPaperMiddleTypeList", middles);
                tabs.add(tab);
            }
        }
        return tabs;
    }

    /**
     * A redeem code of the seed gives its coupons to the member, valid from now for validDays; a
     * code is good once, and a wrong one is refused.
     */
    private synchronized Object redeem(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        String code = call.body.getString("code") == null ? "" : call.body.getString("code").trim();
        JSONArray templates = shop.seed.getJSONObject("redeemCodes").getJSONArray(code);
        if (templates == null) {
            throw new Shop.Refusal(4202, "兑换码不存在");
        }
        if (!usedCodes.add(code)) {
            throw new Shop.Refusal(4203, "兑换码已被使用");
        }
        JSONArray coupons = shop.book(user, "coupons");
        JSONArray given = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < templates.size(); i++) {
            JSONObject coupon = new JSONObject(true);
            coupon.putAll(templates.getJSONObject(i));
            coupon.remove("validDays");
            coupon.put("redpaperId", code + "-" + (i + 1));
            coupon.put("validFrom", Shop.time(now));
            coupon.put("validTo", Shop.time(now + templates.getJSONObject(i).getLongValue("validDays") * 86_400_000L));
            coupons.add(coupon);
            JSONObject packet = new JSONObject(true);
            packet.put("title", "兑换成功，优惠券已放入账户");
            packet.put("viewType", 0);
            packet.put("redpaperName", coupon.getString("redpaperName"));
            packet.put("consumeCondition", coupon.getString("consumeCondition"));
            packet.put("amount", coupon.getString("amount"));
            given.add(packet);
        }
        return given;
    }
}
