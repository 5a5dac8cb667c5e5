/*
 * Part of the stand-in for the shop's backend (see ShopServer): browsing. The home page's topic
 * modules and the day's popups, a new member's red packets, search (word groups and their labels,
 * suggestions while typing, results), the topic pages' goods, what a goods item's share to WeChat
 * carries and its poster, and putting goods into the member's cart within stock. Answers come
 * from seed.json (specialActions, topics, popups, redPackets, searchGroups, the goods) and the
 * member's own lists (cart, coupons, popupsSeen).
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Browse {

    private final Shop shop;

    Browse(Shop shop) {
        this.shop = shop;
        shop.routes.put("public/special/activity/get", this::specialActions);
        shop.routes.put("public/activity/popup/list", this::popups);
        shop.routes.put("member/v2/redpaper/index/list", this::redPackets);
        shop.routes.put("public/search/group/get", this::searchGroups);
        shop.routes.put("public/search/label/page", this::labelPage);
        shop.routes.put("goods/search", this::suggestions);
        shop.routes.put("goods/getGoodsearchReal", this::search);
        shop.routes.put("public/banner/detailList/v2", this::topicGoods);
        shop.routes.put("member/goods/app/wx/share/info", this::shareContent);
        shop.routes.put("member/goods/getGoodsShareUrl/*", this::sharePoster);
        shop.routes.put("member/v2/cart/incr", this::addToCart);
    }

    private JSONArray goods() {
        return shop.seed.getJSONArray("goods");
    }

    /**
     * The home page's topic modules: each links to a topic page (or where its appUrl says) and
     * shows its first goods, prices in yuan as the module prints them.
     */
    private Object specialActions(Shop.Call call) {
        JSONArray modules = new JSONArray();
        for (Object o : shop.seed.getJSONArray("specialActions")) {
            JSONObject module = (JSONObject) o;
            JSONObject answer = new JSONObject(true);
            answer.put("templateTypeCode", module.getIntValue("templateTypeCode"));
            answer.put("specialAreaName", module.getString("specialAreaName"));
            JSONArray banners = new JSONArray();
            for (Object b : module.getJSONArray("banners")) {
                JSONObject banner = new JSONObject(true);
                banner.putAll((JSONObject) b);
                banner.remove("goodsIds");
                JSONArray goods = new JSONArray();
                for (Object id : ((JSONObject) b).getJSONArray("goodsIds")) {
                    JSONObject g = shop.goods((Integer) id);
                    JSONObject item = new JSONObject(true);
                    item.put("photo", shop.photo("g", id));
                    item.put("salePrice", Shop.yuan(g.getLongValue("salePrice")));
                    item.put("referencePrice", Shop.yuan(g.getLongValue("referencePrice")));
                    goods.add(item);
                }
                banner.put("goodsList", goods);
                banners.add(banner);
            }
            answer.put("banners", banners);
            modules.add(answer);
        }
        return modules;
    }

    /**
     * The day's popups of the storehouse, within their startDays … endDays from now. A popup of
     * frequencyType 1 is shown to a member once a day: the member's popupsSeen list keeps the day
     * it was last handed out. A visitor, who has no such list, gets it each time.
     */
    private Object popups(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.user(call);
        int house = Shop.storehouse(call.body);
        String today = Shop.time(System.currentTimeMillis()).substring(0, 10);
        JSONArray answer = new JSONArray();
        for (Object o : shop.seed.getJSONArray("popups")) {
            JSONObject popup = (JSONObject) o;
            if (popup.getIntValue("storehouseCode") != house || popup.getLongValue("startDays") > 0 || popup.getLongValue("endDays") < 0) {
                continue;
            }
            if (user != null && popup.getIntValue("frequencyType") == 1) {
                JSONArray seen = shop.book(user, "popupsSeen");
                JSONObject mine = null;
                for (Object s : seen) {
                    if (((JSONObject) s).getString("popupId").equals(popup.getString("popupId"))) {
                        mine = (JSONObject) s;
                    }
                }
                if (mine != null && today.equals(mine.getString("day"))) {
                    continue;
                }
                if (mine == null) {
                    mine = new JSONObject(true);
                    mine.put("popupId", popup.getString("popupId"));
                    seen.add(mine);
                }
                mine.put("day", today);
            }
            long now = System.currentTimeMillis();
            JSONObject shown = new JSONObject(true);
            shown.putAll(popup);
            shown.remove("startDays");
            shown.remove("endDays");
            shown.put("startTime", Shop.time(now + popup.getLongValue("startDays") * 86_400_000L));
            shown.put("endTime", Shop.time(now + popup.getLongValue("endDays") * 86_400_000L));
            shown.put("photo", shop.photo("p", popup.getString("popupId")));
            shown.put("ifUse", true);
            answer.add(shown);
        }
        return answer;
    }

    /**
     * A new member's red packets: a member who holds no coupon yet is handed the seed's red
     * packets as coupons (valid for validDays from now), once; the answer lists those handed now.
     */
    private Object redPackets(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject packets = shop.seed.getJSONObject("redPackets");
        JSONArray coupons = shop.book(user, "coupons");
        JSONArray handed = new JSONArray();
        if (coupons.isEmpty()) {
            long now = System.currentTimeMillis();
            for (Object o : packets.getJSONArray("coupons")) {
                JSONObject packet = (JSONObject) o;
                JSONObject coupon = new JSONObject(true);
                coupon.put("redpaperId", packet.getString("redpaperId"));
                coupon.put("redpaperName", packet.getString("redpaperName"));
                coupon.put("amount", packet.getIntValue("amount"));
                coupon.put("consumeCondition", packet.getIntValue("consumeCondition"));
                coupon.put("validFrom", Shop.time(now));
                coupon.put("validTo", Shop.time(now + packet.getLongValue("validDays") * 86_400_000L));
                coupon.put("usedOrderId", "");
                coupon.put("goodsLimitType", 0);
                coupons.add(coupon);
                JSONObject shown = new JSONObject(true);
                shown.put("title", packets.getString("title"));
                shown.put("viewType", 0);
                shown.put("redpaperName", coupon.getString("redpaperName"));
                shown.put("consumeCondition", coupon.getString("consumeCondition"));
                shown.put("amount", coupon.getString("amount"));
                handed.add(shown);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("redpapers", handed);
        return answer;
    }

    /** A search word or label as the search page's labels read it */
    private static JSONObject label(Object word, int code) {
        JSONObject label = new JSONObject(true);
        label.put("code", code);
        if (word instanceof JSONObject) {
            label.putAll((JSONObject) word);
        } else {
            label.put("name", word);
        }
        return label;
    }

    /** The labels of a group from offset next, pageSize of them; next 0 after the last page (the next turn starts again) */
    private JSONObject labels(JSONObject group, int next) {
        JSONArray words = group.getJSONArray("words");
        int size = group.getIntValue("pageSize");
        int from = next < words.size() ? next : 0;
        int to = Math.min(words.size(), from + size);
        JSONArray records = new JSONArray();
        for (int i = from; i < to; i++) {
            records.add(label(words.get(i), i + 1));
        }
        JSONObject page = new JSONObject(true);
        page.put("records", records);
        page.put("next", to < words.size() ? to : 0);
        return page;
    }

    /** The search page's word groups: fixed tags first, then the first page of the group's words */
    private Object searchGroups(Shop.Call call) {
        JSONArray groups = new JSONArray();
        for (Object o : shop.seed.getJSONArray("searchGroups")) {
            JSONObject group = (JSONObject) o;
            JSONObject answer = new JSONObject(true);
            answer.put("groupCode", group.getIntValue("groupCode"));
            answer.put("groupName", group.getString("groupName"));
            JSONObject page = labels(group, 0);
            answer.put("ifPaging", page.getIntValue("next") > 0);
            answer.put("next", page.getIntValue("next"));
            answer.put("worlds", page.getJSONArray("records"));
            JSONArray tags = new JSONArray();
            for (Object tag : group.getJSONArray("tags")) {
                tags.add(label(tag, 0));
            }
            answer.put("recommendTags", tags);
            groups.add(answer);
        }
        return groups;
    }

    /** The next page of a group's words ("换一批") */
    private Object labelPage(Shop.Call call) throws Shop.Refusal {
        for (Object o : shop.seed.getJSONArray("searchGroups")) {
            if (((JSONObject) o).getIntValue("groupCode") == call.body.getIntValue("recommendGroupId")) {
                return labels((JSONObject) o, call.body.getIntValue("next"));
            }
        }
        throw new Shop.Refusal(4005, "搜索分组不存在");
    }

    /** The goods whose names hold the word, best sellers first */
    private List<JSONObject> matching(String word, int house) {
        List<JSONObject> rows = new ArrayList<>();
        String key = word == null ? "" : word.trim().toLowerCase();
        for (Object o : goods()) {
            JSONObject g = (JSONObject) o;
            if (!key.isEmpty() && g.getString("goodsName").toLowerCase().contains(key)) {
                rows.add(shop.goodsRow(g, house));
            }
        }
        rows.sort((a, b) -> b.getIntValue("saleNumber") - a.getIntValue("saleNumber"));
        return rows;
    }

    /** Names to suggest while the word is typed, by pages (pageIndex from 1) */
    private Object suggestions(Shop.Call call) {
        JSONArray names = new JSONArray();
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        List<JSONObject> rows = matching(call.body.getString("goodsName"), Shop.storehouse(call.body));
        for (JSONObject row : rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size))) {
            JSONObject name = new JSONObject(true);
            name.put("goodsName", row.getString("goodsName"));
            names.add(name);
        }
        return names;
    }

    /** The goods found for a word, by pages: next is the offset of the page, 0 after the last */
    private Object search(Shop.Call call) {
        int from = call.body.getIntValue("next");
        return Shop.page(matching(call.body.getString("goodsName"), Shop.storehouse(call.body)), from, 10, from + 10);
    }

    /** A topic page: its picture and its goods by pages (pageIndex from 1) */
    private Object topicGoods(Shop.Call call) throws Shop.Refusal {
        for (Object o : shop.seed.getJSONArray("topics")) {
            JSONObject topic = (JSONObject) o;
            if (topic.getString("bannerId").equals(call.body.getString("bannerId"))) {
                int house = Shop.storehouse(call.body);
                List<JSONObject> rows = new ArrayList<>();
                for (Object id : topic.getJSONArray("goodsIds")) {
                    JSONObject row = shop.goodsRow(shop.goods((Integer) id), house);
                    row.put("coverPictureLsts", row.get("goodsLabelList"));
                    rows.add(row);
                }
                int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
                int index = Math.max(1, call.body.getIntValue("pageIndex"));
                JSONObject answer = new JSONObject(true);
                answer.put("bannerPhoto", shop.photo("t", topic.getString("bannerId")));
                answer.put("bannergoodsLsit", Shop.page(rows, (index - 1) * size, size, index + 1));
                return answer;
            }
        }
        throw new Shop.Refusal(4006, "专题活动不存在或已结束");
    }

    private JSONObject sharedGoods(Shop.Call call, String goodsId) throws Shop.Refusal {
        shop.member(call);
        JSONObject g = goodsId == null || !goodsId.matches("\\d+") ? null : shop.goods(Integer.parseInt(goodsId));
        if (g == null) {
            throw new Shop.Refusal(4004, "商品不存在或已下架");
        }
        return g;
    }

    /** What a share of a goods item to WeChat carries: the page, title, line and thumbnail */
    private Object shareContent(Shop.Call call) throws Shop.Refusal {
        JSONObject g = sharedGoods(call, call.body.getString("goodsId"));
        JSONObject share = new JSONObject(true);
        share.put("htmlUrl", shop.seed.getString("shareBaseUrl") + "?goodsId=" + g.getString("goodsId")
                + "&storehouseCode=" + call.body.getString("storehouseCode"));
        share.put("title", "￥" + Shop.yuan(g.getLongValue("salePrice")) + " " + g.getString("goodsName"));
        share.put("description", g.getString("description"));
        share.put("thumbUrl", shop.photo("g", g.getIntValue("goodsId")));
        return share;
    }

    /** The poster of a goods item (path …/{goodsId}/{storehouseCode}/{communityHeadId}): its picture's URL here */
    private Object sharePoster(Shop.Call call) throws Shop.Refusal {
        String[] parts = call.path.split("/");
        JSONObject g = sharedGoods(call, parts.length > 3 ? parts[3] : null);
        return shop.photo("poster", g.getIntValue("goodsId"));
    }

    /**
     * Puts goods into the member's cart: rows {goodsId, specification, num, storehouseCode}, one
     * per goods item, spec and storehouse. All rows of a goods item together stay within its
     * stock; more is refused with what is left.
     */
    private synchronized Object addToCart(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject g = sharedGoods(call, call.body.getString("goodsId"));
        int num = Math.max(1, call.body.getIntValue("num"));
        JSONArray specs = call.body.getJSONArray("specifications");
        String specification = specs == null || specs.isEmpty() ? "" : specs.getString(0);
        int house = call.body.getIntValue("storehouseCode");
        JSONArray cart = shop.book(user, "cart");
        int inCart = 0;
        JSONObject row = null;
        for (Object o : cart) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("goodsId") == g.getIntValue("goodsId")) {
                inCart += r.getIntValue("num");
                if (specification.equals(r.getString("specification")) && r.getIntValue("storehouseCode") == house) {
                    row = r;
                }
            }
        }
        int left = g.getIntValue("stock") - inCart;
        if (left <= 0) {
            throw new Shop.Refusal(4007, g.getIntValue("stock") == 0 ? "商品已售罄" : "库存不足，购物车里已是全部库存");
        }
        if (num > left) {
            throw new Shop.Refusal(4007, "库存不足，最多还能加购" + left + "件");
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("goodsId", g.getIntValue("goodsId"));
            row.put("specification", specification);
            row.put("num", 0);
            row.put("storehouseCode", house);
            cart.add(row);
        }
        row.put("num", row.getIntValue("num") + num);
        return true;
    }
}
