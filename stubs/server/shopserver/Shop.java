/*
 * Part of the stand-in for the shop's backend (see ShopServer): the shop's state and the answer to
 * every path. State lives in memory; the goods, storehouses and settings come from seed.json.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

public class Shop {

    /** One request: what the app sent, and what the answer adds to the response. */
    static class Call {
        String path;
        String token;
        JSONObject body;
        Map<String, String> form;
        /** the body as sent, and its type (a multipart upload is read from these) */
        byte[] raw;
        String contentType;
        /** set by a log-in: sent back in the TOKEN header */
        String newToken;
        boolean notFound;
        /** a picture to send instead of the envelope */
        byte[] image;
        /** the app's position, from its Latitude / Longitude headers */
        String latitude;
        String longitude;
    }

    /** An answer with an error code instead of data */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object answer(Call call) throws Refusal;
    }

    /** The paths this shop answers; each part of the shop (Members, …) puts its own */
    final Map<String, Route> routes = new LinkedHashMap<>();
    /** Every member, by mobile number: the seed's and those who logged in */
    public final Map<String, User> members = new LinkedHashMap<>();
    /** The logged-in members by their TOKEN */
    public final Map<String, User> users = new LinkedHashMap<>();

    /**
     * A member: who they are and what they keep here. The other parts of the shop keep their own
     * state per member (addresses, coupons, orders, the balance), under the member's id.
     */
    public static class User {
        public final int memberId;
        public final String mobile;
        public String nickname;
        /** the avatar's URL */
        public String photo;
        public int level = 1;
        /** the member who invited this one, 0 for none */
        public int inviter;
        /** a group head, whom new members may choose as their inviter */
        public boolean groupHead;
        /** the WeChat user bound to this member, if any */
        public String wechatUser;
        /** where push messages reach the member's phone */
        public String deviceToken;

        User(int memberId, String mobile) {
            this.memberId = memberId;
            this.mobile = mobile;
        }
    }

    /** The member with this number; a new one (no inviter yet) when there is none */
    synchronized User member(String mobile) {
        User user = members.get(mobile);
        if (user == null) {
            user = new User(30000 + members.size() + 1, mobile);
            user.nickname = "用户" + mobile.substring(mobile.length() - 4);
            members.put(mobile, user);
        }
        return user;
    }

    /** Logs a member in by mobile number (the same member each time) and returns the new TOKEN */
    public synchronized String login(String mobile) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        users.put(token, member(mobile));
        return token;
    }

    /** The member the TOKEN belongs to; none sent is a visitor (null), an unknown one must log in again */
    User user(Call call) throws Refusal {
        if (call.token == null || call.token.isEmpty()) {
            return null;
        }
        User user = users.get(call.token);
        if (user == null) {
            throw new Refusal(-1, "请先登录");
        }
        return user;
    }

    /** The member the TOKEN belongs to; a visitor must log in first */
    User member(Call call) throws Refusal {
        User user = user(call);
        if (user == null) {
            throw new Refusal(-1, "请先登录");
        }
        return user;
    }

    final JSONObject seed;

    Shop() {
        seed = JSON.parseObject(resource("seed.json"));
        for (Object o : seed.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            User user = new User(m.getIntValue("memberId"), m.getString("mobile"));
            user.nickname = m.getString("nickname");
            user.level = m.getIntValue("level");
            user.inviter = m.getIntValue("inviter");
            user.groupHead = m.getBooleanValue("groupHead");
            members.put(user.mobile, user);
        }
        routes.put("public/params/get", this::systemParams);
        routes.put("public/nearest-shop", this::nearestShop);
        routes.put("public/module/update/get", call -> seed.getJSONObject("apk"));
        routes.put("public/simple/banner/list", this::homeBanners);
        routes.put("public/activity/currentKillList", this::seckill);
        routes.put("public/goods/getRecommendTitle", call -> seed.getJSONArray("recommendTitles"));
        routes.put("public/goods/getAndroidRecommendList", this::recommendList);
        routes.put("goods/newCategories", this::categories);
        routes.put("goods/goodsListByCategories", this::categoryGoods);
        routes.put("member/v3/cart/count", this::cartCount);
        routes.put("public/personal/center/menu/list", call -> seed.getJSONArray("mineMenu"));
        routes.put("public/mobile/code", this::sendCode);
        routes.put("goods/goodsDetail", this::goodsDetail);
        new Members(this);
        new Checkout(this);
        new Places(this);
        new Wallet(this);
        new Orders(this);
        new Browse(this);
    }

    /** A verification code sent by SMS, and until when it holds */
    private static class SmsCode {
        final String code;
        final long until;

        SmsCode(String code, long until) {
            this.code = code;
            this.until = until;
        }
    }

    /** The last code sent to each mobile number */
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** Sends a new random code to the number, good for five minutes */
    private synchronized Object sendCode(Call call) throws Refusal {
        String mobile = call.body.getString("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal(4001, "手机号格式不正确");
        }
        smsCodes.put(mobile, new SmsCode(String.format("%06d", random.nextInt(1_000_000)), System.currentTimeMillis() + 5 * 60_000));
        return true;
    }

    /** The SMS inbox of a phone: the last code sent to this number while it holds, else null */
    public synchronized String smsCode(String mobile) {
        SmsCode sent = smsCodes.get(mobile);
        return sent == null || sent.until < System.currentTimeMillis() ? null : sent.code;
    }

    /** Checks the code sent to the number; a code that is used up is good once */
    synchronized void checkCode(String mobile, String code, boolean useUp) throws Refusal {
        SmsCode sent = smsCodes.get(mobile);
        if (sent == null || sent.until < System.currentTimeMillis() || !sent.code.equals(code)) {
            throw new Refusal(4002, "验证码错误或已过期");
        }
        if (useUp) {
            smsCodes.remove(mobile);
        }
    }

    /**
     * A member's own list of one kind (orders, coupons, addresses, ledger, …), which the part of
     * the shop that owns the kind keeps. It starts as seed.json's kind → mobile number → list, in
     * which a number under a key ending in "Days" or "Minutes" is a time that far from now: the
     * list holds it under the key without that ending, as "yyyy-MM-dd HH:mm:ss".
     */
    public synchronized JSONArray book(User user, String kind) {
        return books.computeIfAbsent(user.memberId + "/" + kind, key -> {
            JSONObject all = seed.getJSONObject(kind);
            JSONArray list = new JSONArray();
            if (all != null && all.getJSONArray(user.mobile) != null) {
                for (Object o : all.getJSONArray(user.mobile)) {
                    JSONObject item = new JSONObject(true);
                    for (Map.Entry<String, Object> field : ((JSONObject) o).entrySet()) {
                        String name = field.getKey();
                        long unit = name.endsWith("Days") ? 86_400_000L : name.endsWith("Minutes") ? 60_000L : 0;
                        if (unit > 0) {
                            item.put(name.substring(0, name.length() - (unit > 60_000L ? 4 : 7)),
                                    time(System.currentTimeMillis() + ((Number) field.getValue()).longValue() * unit));
                        } else {
                            item.put(name, JSON.parse(JSON.toJSONString(field.getValue())));
                        }
                    }
                    list.add(item);
                }
            }
            return list;
        });
    }

    private final Map<String, JSONArray> books = new LinkedHashMap<>();

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    static long millis(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** How long an order waits for its payment */
    static final long PAY_MINUTES = 15;

    /**
     * The member's unpaid orders whose time to pay is over are cancelled (status 4): their goods
     * go back into stock and their coupon can be used again. Whatever answers about orders calls
     * this first.
     */
    synchronized void expireUnpaid(User user) {
        for (Object o : book(user, "orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("status") == 0 && millis(order.getString("createTime")) + PAY_MINUTES * 60_000 < System.currentTimeMillis()) {
                order.put("status", 4);
                for (Object line : order.getJSONArray("goods")) {
                    JSONObject g = goods(((JSONObject) line).getIntValue("goodsId"));
                    g.put("stock", g.getIntValue("stock") + ((JSONObject) line).getIntValue("num"));
                }
                for (Object coupon : book(user, "coupons")) {
                    if (order.getString("orderId").equals(((JSONObject) coupon).getString("usedOrderId"))) {
                        ((JSONObject) coupon).remove("usedOrderId");
                    }
                }
            }
        }
    }

    /**
     * A coupon can be used now: not used up by an order (usedOrderId) and within its validFrom …
     * validTo. A coupon is {redpaperId, redpaperName, amount and consumeCondition in cents,
     * validFrom, validTo, usedOrderId, goodsLimitType}.
     */
    static boolean usable(JSONObject coupon) {
        long now = System.currentTimeMillis();
        String used = coupon.getString("usedOrderId");
        return (used == null || used.isEmpty()) && millis(coupon.getString("validFrom")) <= now && now <= millis(coupon.getString("validTo"));
    }

    /** The one-time codes that WeChat's consent gave, by the WeChat user they stand for */
    private final Map<String, String> wechatCodes = new LinkedHashMap<>();

    /** WeChat's sign-in: a one-time code for this WeChat user, which the shop exchanges at log-in */
    public synchronized String wechatCode(String wechatUser) {
        String code = java.util.UUID.randomUUID().toString().replace("-", "");
        wechatCodes.put(code, wechatUser);
        return code;
    }

    /** The WeChat user behind a code, once */
    synchronized String wechatUser(String code) throws Refusal {
        String user = code == null ? null : wechatCodes.remove(code);
        if (user == null) {
            throw new Refusal(4003, "微信授权已失效，请重新授权");
        }
        return user;
    }

    /** The cart, checkout and payment part */
    Checkout checkout;
    /** The last number given to a coupon without one */
    int serials;

    /**
     * The payment service's word that a pay order is paid. No payment service here ever pays:
     * only a test's payment stand-in says so.
     */
    public void paid(String payOrderId) {
        checkout.paid(payOrderId);
    }

    /** The pictures members uploaded, by their path here */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    /** Where the app reaches this server; set when it starts */
    String baseUrl = "";

    private static String resource(String name) {
        try (InputStream in = Shop.class.getResourceAsStream(name)) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Object answer(Call call) throws Refusal {
        if (call.path.startsWith("img/")) {
            call.image = uploads.containsKey(call.path) ? uploads.get(call.path) : Images.png(call.path);
            return null;
        }
        Route route = routes.get(call.path);
        // a path that carries values (…/{orderId}, …/{goodsId}/{storehouseCode}) is answered by
        // the route put under its first part and /*
        for (String part = call.path; route == null && part.lastIndexOf('/') > 0; ) {
            part = part.substring(0, part.lastIndexOf('/'));
            route = routes.get(part + "/*");
        }
        if (route == null) {
            call.notFound = true;
            throw new Refusal(404, "no such path: " + call.path);
        }
        return route.answer(call);
    }

    /** The values of the keys asked for */
    private Object systemParams(Call call) {
        JSONObject all = seed.getJSONObject("systemParams");
        JSONObject asked = new JSONObject(true);
        for (Object key : call.body.getJSONArray("keys")) {
            asked.put((String) key, all.get(key));
        }
        return asked;
    }

    /**
     * The storehouse that delivers to the position: the nearest one whose range holds it; else,
     * within reach of a city, that city's default storehouse (defaultStorehouse); else none
     * (ifEnter false).
     */
    private Object nearestShop(Call call) {
        double lat = call.body.getDoubleValue("latitude");
        double lon = call.body.getDoubleValue("longitude");
        JSONObject nearest = null;
        double nearestKm = Double.MAX_VALUE;
        for (Object o : seed.getJSONArray("storehouses")) {
            JSONObject house = (JSONObject) o;
            double km = distanceKm(lat, lon, house.getDoubleValue("latitude"), house.getDoubleValue("longitude"));
            if (km < nearestKm) {
                nearest = house;
                nearestKm = km;
            }
        }
        JSONObject answer = new JSONObject(true);
        if (nearest != null && nearestKm <= nearest.getDoubleValue("rangeKm")) {
            answer.put("storehouseCode", nearest.getIntValue("storehouseCode"));
            answer.put("city", nearest.getString("city"));
            answer.put("ifEnter", true);
            answer.put("defaultStorehouse", false);
        } else if (nearest != null && nearestKm <= seed.getDoubleValue("cityRangeKm")) {
            JSONObject cityDefault = cityDefault(nearest.getString("city"));
            answer.put("storehouseCode", cityDefault.getIntValue("storehouseCode"));
            answer.put("city", cityDefault.getString("city"));
            answer.put("ifEnter", true);
            answer.put("defaultStorehouse", true);
        } else {
            answer.put("storehouseCode", 0);
            answer.put("city", nearest == null ? "" : nearest.getString("city"));
            answer.put("ifEnter", false);
            answer.put("defaultStorehouse", false);
        }
        return answer;
    }

    private JSONObject cityDefault(String city) {
        JSONArray houses = seed.getJSONArray("storehouses");
        for (Object o : houses) {
            JSONObject house = (JSONObject) o;
            if (city.equals(house.getString("city")) && house.getBooleanValue("cityDefault")) {
                return house;
            }
        }
        throw new IllegalStateException("no default storehouse in " + city);
    }

    /** A placeholder picture of this server for a thing (goods, banner, category) */
    String photo(String kind, Object id) {
        return baseUrl + "img/" + kind + id + ".png";
    }

    private JSONArray goods() {
        return seed.getJSONArray("goods");
    }

    public JSONObject goods(int goodsId) {
        for (Object o : goods()) {
            if (((JSONObject) o).getIntValue("goodsId") == goodsId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A row of a goods list, under the names the app's list beans read (prices in cents) */
    JSONObject goodsRow(JSONObject g, int storehouseCode) {
        JSONObject row = new JSONObject(true);
        int stock = g.getIntValue("stock");
        row.put("goodsId", g.getIntValue("goodsId"));
        row.put("goodsName", g.getString("goodsName"));
        row.put("goodsDescription", g.getString("description"));
        row.put("photo", photo("g", g.getIntValue("goodsId")));
        row.put("salePrice", g.getString("salePrice"));
        row.put("referencePrice", g.getString("referencePrice"));
        row.put("referPrice", g.getString("referencePrice"));
        row.put("storehouseCode", storehouseCode);
        row.put("saleNumber", g.getString("saleNumber"));
        row.put("stockNum", stock);
        row.put("saleable", stock > 0);
        row.put("ifSellOut", stock == 0);
        row.put("specificationSelectItem", g.getJSONArray("specs"));
        row.put("specifincationSelectItem", g.getJSONArray("specs"));
        row.put("goodsLabelList", new JSONArray());
        row.put("coverPictureLsts", new JSONArray());
        return row;
    }

    /** The storehouse a list is for: the first of storehouseCodeList / storehouseCodes, else storehouseCode */
    static int storehouse(JSONObject body) {
        for (String key : new String[]{"storehouseCodeList", "storehouseCodes"}) {
            JSONArray list = body.getJSONArray(key);
            if (list != null && !list.isEmpty()) {
                return list.getIntValue(0);
            }
        }
        return body.getIntValue("storehouseCode");
    }

    /** A page of rows; next is where the following page starts, 0 at the end */
    static JSONObject page(java.util.List<JSONObject> rows, int from, int size, int nextWhenMore) {
        JSONObject page = new JSONObject(true);
        int to = Math.min(rows.size(), from + Math.max(size, 1));
        page.put("records", from < to ? new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, to))) : new JSONArray());
        page.put("next", to < rows.size() ? nextWhenMore : 0);
        return page;
    }

    /**
     * The home page's activities: the top banners (activityType 0) and the grid (1): the
     * categories, then the cells of homeGrid (e.g. a topic page)
     */
    private Object homeBanners(Call call) {
        JSONArray activities = new JSONArray();
        JSONObject top = new JSONObject(true);
        top.put("activityType", 0);
        JSONArray banners = new JSONArray();
        for (Object o : seed.getJSONArray("topBanners")) {
            JSONObject banner = new JSONObject(true);
            banner.putAll((JSONObject) o);
            banner.put("newPhoto", photo("b", banner.get("bannerId")));
            banner.put("photo", banner.get("newPhoto"));
            banner.put("storehouseCode", storehouse(call.body));
            banners.add(banner);
        }
        top.put("banners", banners);
        activities.add(top);
        JSONObject grid = new JSONObject(true);
        grid.put("activityType", 1);
        JSONArray cells = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject category = (JSONObject) o;
            JSONObject cell = new JSONObject(true);
            cell.put("bannerId", category.getIntValue("bigTypeCode"));
            cell.put("bannerName", category.getString("name"));
            cell.put("photo", photo("c", category.getString("bigTypeCode")));
            cell.put("htmlUrl", "bigCategoryId=" + category.getString("bigTypeCode"));
            cells.add(cell);
        }
        for (Object o : seed.getJSONArray("homeGrid")) {
            JSONObject cell = new JSONObject(true);
            cell.putAll((JSONObject) o);
            cell.put("photo", photo("c", cell.get("bannerId")));
            cell.put("storehouseCode", storehouse(call.body));
            cells.add(cell);
        }
        grid.put("banners", cells);
        activities.add(grid);
        return activities;
    }

    /** Today's flash sale: its goods at the sale price, ending some hours from now */
    private Object seckill(Call call) {
        JSONObject sale = seed.getJSONObject("seckill");
        int house = storehouse(call.body);
        JSONArray list = new JSONArray();
        for (Object id : sale.getJSONArray("goodsIds")) {
            JSONObject row = goodsRow(goods((Integer) id), house);
            row.put("salePrice", sale.getJSONObject("salePrices").getString(id.toString()));
            list.add(row);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + sale.getIntValue("hours") * 3600_000L)));
        answer.put("currentSecondKillGoodsVoList", list);
        return answer;
    }

    /**
     * Recommended goods, by pages (pageIndex from 1): recommendation 2 is the best sellers, the
     * others in catalogue order; a product page (goodsId) is not recommended to itself.
     */
    private Object recommendList(Call call) {
        int house = storehouse(call.body);
        String self = call.body.getString("goodsId");
        java.util.List<JSONObject> rows = new java.util.ArrayList<>();
        for (Object o : goods()) {
            JSONObject g = (JSONObject) o;
            if (!g.getString("goodsId").equals(self)) {
                rows.add(goodsRow(g, house));
            }
        }
        if (call.body.getIntValue("recommendId") == 2) {
            rows.sort((a, b) -> b.getIntValue("saleNumber") - a.getIntValue("saleNumber"));
        }
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        return page(rows, (index - 1) * size, size, index + 1);
    }

    /** The category tree: big categories, their middle ones and the ways to sort */
    private Object categories(Call call) {
        JSONArray tabs = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject category = (JSONObject) o;
            JSONObject tab = new JSONObject(true);
            tab.put("bigTypeCode", category.getString("bigTypeCode"));
            tab.put("bigTypeShortName", category.getString("name"));
            tab.put("bigTypePhoto", photo("c", category.getString("bigTypeCode")));
            tab.put("ifRecommend", false);
            JSONArray middles = new JSONArray();
            for (Object m : category.getJSONArray("middle")) {
                JSONObject middle = new JSONObject(true);
                middle.put("middleTypeCode", ((JSONObject) m).getString("middleTypeCode"));
                middle.put("middleTypeShortName", ((JSONObject) m).getString("name"));
                middles.add(middle);
            }
            tab.put("middleTypeInfosVoList", middles);
            tab.put("sortTypeList", seed.getJSONArray("sortTypes"));
            tabs.add(tab);
        }
        return tabs;
    }

    /**
     * The goods of a category (a middle one when given), sorted (sortTypeCode 1 sales, 2 price;
     * sortWay 1 ascending, 2 descending), by pages: next is the offset of the page.
     */
    private Object categoryGoods(Call call) {
        int house = storehouse(call.body);
        String big = call.body.getString("bigTypeCode");
        String middle = call.body.getString("middleTypeCode");
        java.util.List<JSONObject> rows = new java.util.ArrayList<>();
        for (Object o : goods()) {
            JSONObject g = (JSONObject) o;
            String code = g.getString("middleTypeCode");
            boolean inMiddle = middle == null || middle.isEmpty() || middle.equals(code);
            if ((big == null || code.startsWith(big)) && inMiddle) {
                rows.add(goodsRow(g, house));
            }
        }
        int sort = call.body.getIntValue("sortTypeCode");
        java.util.Comparator<JSONObject> order = sort == 1 ? java.util.Comparator.comparingInt(r -> r.getIntValue("saleNumber"))
                : sort == 2 ? java.util.Comparator.comparingDouble(r -> r.getDoubleValue("salePrice")) : null;
        if (order != null) {
            rows.sort(call.body.getIntValue("sortWay") == 2 ? order.reversed() : order);
        }
        int from = call.body.getIntValue("next");
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        return page(rows, from, size, from + size);
    }

    /** One goods item's page: its row, photos, stock, specs and whether it is on today's flash sale */
    private Object goodsDetail(Call call) throws Refusal {
        JSONObject g = goods(call.body.getIntValue("goodsId"));
        if (g == null) {
            throw new Refusal(4004, "商品不存在或已下架");
        }
        JSONObject detail = goodsRow(g, storehouse(call.body));
        detail.put("storehouseCode", String.valueOf(storehouse(call.body)));
        JSONArray photos = new JSONArray();
        photos.add(detail.getString("photo"));
        detail.put("photoList", photos);
        detail.put("detailPhotoList", photos);
        detail.put("detail", g.getString("description"));
        detail.put("expressType", 1);
        JSONObject sale = seed.getJSONObject("seckill");
        if (sale.getJSONArray("goodsIds").contains(g.getIntValue("goodsId"))) {
            detail.put("ifSeckill", true);
            detail.put("salePrice", sale.getJSONObject("salePrices").getString(g.getString("goodsId")));
        }
        detail.put("estimatePickTime", seed.getJSONObject("systemParams").getString("GoodsDetailEstimateReceiveTimeContent"));
        return detail;
    }

    /**
     * How many goods the member's cart holds (its rows {goodsId, specification, num,
     * storehouseCode}), their price now (cents and yuan) and how much more buys free delivery from
     * the storehouse they come from (pop: the line the app shows).
     */
    private Object cartCount(Call call) throws Refusal {
        User user = member(call);
        int count = 0;
        long cents = 0;
        int storehouseCode = 0;
        for (Object o : book(user, "cart")) {
            JSONObject row = (JSONObject) o;
            count += row.getIntValue("num");
            cents += checkout.price(goods(row.getIntValue("goodsId"))) * row.getIntValue("num");
            storehouseCode = row.getIntValue("storehouseCode");
        }
        JSONObject house = storehouseByCode(storehouseCode);
        long free = house == null ? 0 : Math.round(house.getDoubleValue("freeExpressYuan") * 100);
        long missing = Math.max(0, free - cents);
        JSONObject answer = new JSONObject(true);
        answer.put("goodsNum", count);
        answer.put("currentPrice", String.valueOf(cents));
        answer.put("currentPriceYuan", yuan(cents));
        answer.put("distancePrice", String.valueOf(missing));
        answer.put("distancePriceYuan", yuan(missing));
        answer.put("pop", missing > 0 ? "再买" + yuan(missing) + "元免配送费" : "已免配送费");
        return answer;
    }

    static String yuan(long cents) {
        return String.format(java.util.Locale.CHINA, "%d.%02d", cents / 100, cents % 100);
    }

    JSONObject storehouseByCode(int code) {
        for (Object o : seed.getJSONArray("storehouses")) {
            if (((JSONObject) o).getIntValue("storehouseCode") == code) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Great-circle distance */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
