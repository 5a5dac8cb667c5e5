/*
 * Part of the stand-in for the shop's backend (see ShopServer): the cart, checkout and payment.
 * The member's cart rows ({goodsId, specification, num, storehouseCode} in the book "cart") are
 * listed as the app's cart bean splits them (the storehouse's own delivery, goods sent by courier,
 * goods no longer sold); checkout prices the chosen goods for an address (goods, freight below
 * the storehouse's free-delivery line, a coupon the order meets, the balance), offers the
 * delivery slots, and makes the order (stock held, cart emptied of those goods, the coupon spent)
 * with a pay order. Payment services can't be had: a pay order is paid only when the payment
 * service says so (paid(), which only a test's payment stand-in calls); otherwise the app
 * cancels the pay order and the order stays unpaid for its 15 minutes.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers cart, address, delivery-slot, coupon, pricing, order and payment handlers on the
 * shop's route table and answers them from the member's books (cart, coupons, addresses, orders,
 * ledger) and the seed data, with money kept in cents and turned into yuan strings for the app.
 * The private price overload serves both calculate and create, so the checkout preview and the
 * order that is made agree on goods, freight, coupon and balance. create lowers stock, removes the
 * ordered rows from the cart and marks the coupon used, then opens a pay order that is kept in
 * payOrders. cancelPay and paid change that pay order's status, and paid also moves the matching
 * order to status 2 and adds a ledger row for any balance it used. secondPay prices again an order
 * still at status 0 and opens a further pay order for it.
 */
class Checkout {

    private final Shop shop;
    /** The pay orders by their id: {payOrderId, orderId, memberId, amount, status open / paid / cancelled} */
    private final Map<String, JSONObject> payOrders = new LinkedHashMap<>();
    private int orders;

    Checkout(Shop shop) {
        this.shop = shop;
        shop.checkout = this;
        shop.routes.put("member/v2/cart/all", this::cart);
        shop.routes.put("member/v2/cart/decr", this::decrease);
        shop.routes.put("member/v2/cart/del", this::delete);
        shop.routes.put("member/v2/redpaper/gifts-to-redpaper", this::giftCoupon);
        shop.routes.put("member/v2/order/default/address", this::defaultAddress);
        shop.routes.put("member/address/settle/list", this::settleAddresses);
        shop.routes.put("member/v2/order/times/1/*", this::times);
        shop.routes.put("member/v3/order/create/redpaper/list", this::coupons);
        shop.routes.put("member/v3/order/pre/calcute", this::calculate);
        shop.routes.put("member/v2/order/create", this::create);
        shop.routes.put("member/v2/order/pay/cancel", this::cancelPay);
        shop.routes.put("member/v2/order/second/pay/calculate", this::secondPrice);
        shop.routes.put("member/v2/order/second/pay", this::secondPay);
    }

    /** The price of a goods item now: the flash sale's while it lasts, else its own, in cents */
    long price(JSONObject goods) {
        JSONObject sale = shop.seed.getJSONObject("seckill");
        String salePrice = sale.getJSONObject("salePrices").getString(goods.getString("goodsId"));
        return Long.parseLong(salePrice != null ? salePrice : goods.getString("salePrice"));
    }

    private JSONObject cartRow(JSONObject row, JSONObject goods) {
        JSONObject item = new JSONObject(true);
        item.put("goodsId", row.getIntValue("goodsId"));
        item.put("storehouseCode", row.getIntValue("storehouseCode"));
        item.put("goodsName", goods.getString("goodsName"));
        item.put("photo", shop.photo("g", goods.getIntValue("goodsId")));
        item.put("price", Shop.yuan(price(goods)));
        item.put("num", row.getIntValue("num"));
        item.put("specification", spec(row));
        item.put("labels", new JSONArray());
        return item;
    }

    /** The spec chosen, "" for goods that have none */
    private static String spec(JSONObject row) {
        return row.getString("specification") == null ? "" : row.getString("specification");
    }

    /** The cart split as the app shows it, with the storehouse's free-delivery line and the gift-coupon tip */
    private Object cart(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.user(call);
        JSONArray self = new JSONArray();
        JSONArray courier = new JSONArray();
        JSONArray invalid = new JSONArray();
        long total = 0;
        for (Object o : user == null ? new JSONArray() : shop.book(user, "cart")) {
            JSONObject row = (JSONObject) o;
            JSONObject goods = shop.goods(row.getIntValue("goodsId"));
            JSONObject item = cartRow(row, goods);
            if (goods.getIntValue("stock") < row.getIntValue("num")) {
                item.remove("num");
                invalid.add(item);
            } else {
                (goods.getBooleanValue("thirdParty") ? courier : self).add(item);
                total += price(goods) * row.getIntValue("num");
            }
        }
        JSONObject cart = new JSONObject(true);
        cart.put("selfList", self);
        cart.put("thirdPartyList", courier);
        cart.put("invalidList", invalid);
        cart.put("giftsList", new JSONArray());
        JSONObject gift = shop.seed.getJSONObject("giftCoupon");
        if (user != null && !self.isEmpty() && !claimed(user)) {
            long missing = gift.getLongValue("thresholdCents") - total;
            JSONObject tips = new JSONObject(true);
            tips.put("type", missing > 0 ? 0 : 1);
            tips.put("message", missing > 0 ? "再买" + Shop.yuan(missing) + "元可领" + gift.getString("redpaperName")
                    : "已满" + Shop.yuan(gift.getLongValue("thresholdCents")) + "元，点击领取" + gift.getString("redpaperName"));
            tips.put("imageUrl", shop.photo("t", "gift"));
            cart.put("tips", tips);
        }
        JSONObject house = shop.storehouseByCode(user == null || shop.book(user, "cart").isEmpty()
                ? Shop.storehouse(call.body) : shop.book(user, "cart").getJSONObject(0).getIntValue("storehouseCode"));
        JSONObject express = new JSONObject(true);
        express.put("freeExpressFee", house != null && total >= cents(house.getString("freeExpressYuan")));
        express.put("minFreeExpressTotalPriceYuan", house == null ? "0" : house.getString("freeExpressYuan"));
        express.put("expressFeeYuan", house == null ? "0" : house.getString("expressFeeYuan"));
        cart.put("express", express);
        return cart;
    }

    static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    /** The cart row of this goods item (and spec, when one is given) */
    private JSONObject row(Shop.User user, int goodsId, JSONArray specifications) {
        String spec = specifications == null || specifications.isEmpty() ? null : specifications.getString(0);
        for (Object o : shop.book(user, "cart")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("goodsId") == goodsId && (spec == null || spec.equals(row.getString("specification")))) {
                return row;
            }
        }
        return null;
    }

    /** One less (or num less) of a goods item; at none it leaves the cart */
    private synchronized Object decrease(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject row = row(user, call.body.getIntValue("goodsId"), call.body.getJSONArray("specifications"));
        if (row == null) {
            throw new Shop.Refusal(4101, "购物车中没有该商品");
        }
        int num = row.getIntValue("num") - Math.max(1, call.body.getIntValue("num"));
        if (num > 0) {
            row.put("num", num);
        } else {
            shop.book(user, "cart").remove(row);
        }
        return true;
    }

    /** The goods named leave the cart */
    private synchronized Object delete(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        List<Integer> ids = new ArrayList<>();
        for (Object o : call.body.getJSONArray("goods")) {
            ids.add(((JSONObject) o).getIntValue("goodsId"));
        }
        shop.book(user, "cart").removeIf(row -> ids.contains(((JSONObject) row).getIntValue("goodsId")));
        return true;
    }

    private boolean claimed(Shop.User user) {
        for (Object o : shop.book(user, "coupons")) {
            if (shop.seed.getJSONObject("giftCoupon").getString("redpaperId").equals(((JSONObject) o).getString("redpaperId"))) {
                return true;
            }
        }
        return false;
    }

    /** The gift coupon, once per member, when the cart's goods reach its line */
    private synchronized Object giftCoupon(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject gift = shop.seed.getJSONObject("giftCoupon");
        long total = 0;
        for (Object o : shop.book(user, "cart")) {
            JSONObject goods = shop.goods(((JSONObject) o).getIntValue("goodsId"));
            total += price(goods) * ((JSONObject) o).getIntValue("num");
        }
        if (claimed(user) || total < gift.getLongValue("thresholdCents")) {
            return false;
        }
        JSONObject coupon = new JSONObject(true);
        coupon.put("redpaperId", gift.getString("redpaperId"));
        coupon.put("redpaperName", gift.getString("redpaperName"));
        coupon.put("amount", gift.getLongValue("amount"));
        coupon.put("consumeCondition", gift.getLongValue("consumeCondition"));
        coupon.put("validFrom", Shop.time(System.currentTimeMillis()));
        coupon.put("validTo", Shop.time(System.currentTimeMillis() + gift.getLongValue("validDays") * 86_400_000L));
        coupon.put("goodsLimitType", 0);
        shop.book(user, "coupons").add(coupon);
        return true;
    }

    private JSONObject address(Shop.User user, int addressId) {
        for (Object o : shop.book(user, "addresses")) {
            if (((JSONObject) o).getIntValue("addressId") == addressId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The storehouse whose delivery range holds the address, the nearest; null when none */
    private JSONObject storehouseFor(JSONObject address) {
        JSONObject nearest = null;
        double nearestKm = Double.MAX_VALUE;
        for (Object o : shop.seed.getJSONArray("storehouses")) {
            JSONObject house = (JSONObject) o;
            double km = Shop.distanceKm(address.getDoubleValue("latitude"), address.getDoubleValue("longitude"),
                    house.getDoubleValue("latitude"), house.getDoubleValue("longitude"));
            if (km <= house.getDoubleValue("rangeKm") && km < nearestKm) {
                nearest = house;
                nearestKm = km;
            }
        }
        return nearest;
    }

    /** The member's default address for the order (none when there is no default) */
    private Object defaultAddress(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject answer = new JSONObject(true);
        for (Object o : shop.book(user, "addresses")) {
            JSONObject address = (JSONObject) o;
            if (address.getBooleanValue("ifDefault")) {
                JSONObject chosen = new JSONObject(true);
                chosen.put("addressId", address.getIntValue("addressId"));
                chosen.put("linkmanName", address.getString("linkmanName"));
                chosen.put("mobile", address.getString("mobile"));
                chosen.put("fullAddress", address.getString("address") + address.getString("roomNumber"));
                answer.put("defaultAddress", chosen);
            }
        }
        return answer;
    }

    /** The member's addresses for the order, each with the storehouse that delivers there, if any */
    private Object settleAddresses(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONArray list = new JSONArray();
        for (Object o : shop.book(user, "addresses")) {
            JSONObject address = (JSONObject) o;
            JSONObject house = storehouseFor(address);
            JSONObject row = new JSONObject(true);
            row.put("addressId", address.getIntValue("addressId"));
            row.put("storehouseCode", house == null ? "0" : house.getString("storehouseCode"));
            row.put("ifCanSend", house != null);
            row.put("linkmanName", address.getString("linkmanName"));
            row.put("mobile", address.getString("mobile"));
            row.put("address", address.getString("address"));
            row.put("buildingName", address.getString("roomNumber"));
            row.put("latitude", address.getString("latitude"));
            row.put("longitude", address.getString("longitude"));
            list.add(row);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("addressList", list);
        return answer;
    }

    /** The delivery slots: each hour from 8 to 21, today's those that start over an hour from now, and tomorrow's */
    private Object times(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        Calendar now = Calendar.getInstance();
        JSONArray today = new JSONArray();
        JSONArray tomorrow = new JSONArray();
        for (int hour = 8; hour < 21; hour++) {
            JSONObject slot = new JSONObject(true);
            slot.put("startStr", String.format(Locale.CHINA, "%02d:00", hour));
            slot.put("endStr", String.format(Locale.CHINA, "%02d:00", hour + 1));
            if (hour > now.get(Calendar.HOUR_OF_DAY) + 1) {
                today.add(slot);
            }
            tomorrow.add(slot);
        }
        JSONObject answer = new JSONObject(true);
        JSONArray all = new JSONArray();
        all.addAll(today);
        all.addAll(tomorrow);
        answer.put("all", all);
        answer.put("today", today);
        answer.put("tomorrow", tomorrow);
        return answer;
    }

    /** The coupon's number that the app sends back (its serial; one is given to a coupon without) */
    private synchronized int serial(JSONObject coupon) {
        if (coupon.getString("serial") == null) {
            coupon.put("serial", String.valueOf(70000 + shop.serials++));
        }
        return coupon.getIntValue("serial");
    }

    /** The part of the goods that the coupon applies to, in cents */
    private long inScope(JSONObject coupon, List<JSONObject> lines) {
        long sum = 0;
        for (JSONObject line : lines) {
            JSONObject goods = shop.goods(line.getIntValue("goodsId"));
            int type = coupon.getIntValue("goodsLimitType");
            boolean applies = type == 0
                    || type == 1 && coupon.getJSONArray("goodsIds") != null && coupon.getJSONArray("goodsIds").contains(goods.getIntValue("goodsId"))
                    || type == 2 && goods.getString("middleTypeCode").startsWith(String.valueOf(coupon.getString("bigTypeCode")));
            if (applies) {
                sum += line.getLongValue("salePrice") * line.getIntValue("num");
            }
        }
        return sum;
    }

    /** The member's coupons that can be used now and that these goods meet */
    private List<JSONObject> meets(Shop.User user, List<JSONObject> lines) {
        List<JSONObject> usable = new ArrayList<>();
        for (Object o : shop.book(user, "coupons")) {
            JSONObject coupon = (JSONObject) o;
            long scope = inScope(coupon, lines);
            if (Shop.usable(coupon) && scope > 0 && scope >= coupon.getLongValue("consumeCondition")) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** The cart's lines of the goods chosen: {goodsId, num, salePrice, specification, storehouseCode} */
    private List<JSONObject> lines(Shop.User user, JSONArray chosen) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : chosen == null ? new JSONArray() : chosen) {
            ids.add(o instanceof JSONObject ? ((JSONObject) o).getIntValue("goodsId") : ((Number) o).intValue());
        }
        List<JSONObject> lines = new ArrayList<>();
        for (Object o : shop.book(user, "cart")) {
            JSONObject row = (JSONObject) o;
            if (ids.contains(row.getIntValue("goodsId"))) {
                JSONObject line = new JSONObject(true);
                line.put("goodsId", row.getIntValue("goodsId"));
                line.put("num", row.getIntValue("num"));
                line.put("salePrice", price(shop.goods(row.getIntValue("goodsId"))));
                line.put("specification", row.getString("specification"));
                line.put("storehouseCode", row.getIntValue("storehouseCode"));
                lines.add(line);
            }
        }
        return lines;
    }

    /** The coupons the order may use (only those it meets) */
    private Object coupons(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONArray list = new JSONArray();
        for (JSONObject coupon : meets(user, lines(user, call.body.getJSONArray("goodsIds")))) {
            JSONObject row = new JSONObject(true);
            row.put("serial", String.valueOf(serial(coupon)));
            row.put("redpaperId", coupon.getString("redpaperId"));
            row.put("redpaperName", coupon.getString("redpaperName"));
            row.put("amount", Shop.yuan(coupon.getLongValue("amount")));
            row.put("consumeCondition", Shop.yuan(coupon.getLongValue("consumeCondition")));
            row.put("validTime", coupon.getString("validFrom"));
            row.put("expireTime", coupon.getString("validTo"));
            row.put("expDate", coupon.getString("validTo").substring(0, 10));
            row.put("ifCanUse", true);
            row.put("ifAllGoods", coupon.getIntValue("goodsLimitType") == 0);
            row.put("useLimit", "满" + Shop.yuan(coupon.getLongValue("consumeCondition")) + "元可用");
            list.add(row);
        }
        return list;
    }

    /** An order's price: its lines, and what the goods, freight, coupon and balance come to */
    private static class Price {
        final List<JSONObject> valid = new ArrayList<>();
        final List<JSONObject> invalid = new ArrayList<>();
        long goods;
        long invalidGoods;
        long freight;
        long coupon;
        long balance;
        JSONObject usedCoupon;
        JSONObject storehouse;

        long total() {
            return goods + freight - coupon - balance;
        }
    }

    /**
     * Prices the lines for the address: goods that are in stock and that a storehouse delivers to
     * the address are valid; freight is the storehouse's fee below its free-delivery line; the
     * coupon is the one named (serial), or the best one the goods meet when none is named and
     * coupons are wanted; the balance pays what is left, as far as it goes, when asked.
     */
    private Price price(Shop.User user, List<JSONObject> lines, JSONObject address, String serial, boolean useCoupon, boolean useBalance) {
        Price price = new Price();
        price.storehouse = address == null ? null : storehouseFor(address);
        for (JSONObject line : lines) {
            boolean inStock = shop.goods(line.getIntValue("goodsId")).getIntValue("stock") >= line.getIntValue("num");
            boolean sent = price.storehouse != null;
            line.put("ifValid", inStock);
            line.put("ifSupportSend", sent);
            long amount = line.getLongValue("salePrice") * line.getIntValue("num");
            if (inStock && sent) {
                price.valid.add(line);
                price.goods += amount;
            } else {
                price.invalid.add(line);
                price.invalidGoods += amount;
            }
        }
        if (price.storehouse != null && !price.valid.isEmpty() && price.goods < cents(price.storehouse.getString("freeExpressYuan"))) {
            price.freight = cents(price.storehouse.getString("expressFeeYuan"));
        }
        List<JSONObject> meets = meets(user, price.valid);
        for (JSONObject coupon : meets) {
            boolean named = serial != null && !serial.isEmpty() && serial.equals(String.valueOf(serial(coupon)));
            boolean best = (serial == null || serial.isEmpty()) && useCoupon
                    && (price.usedCoupon == null || coupon.getLongValue("amount") > price.usedCoupon.getLongValue("amount"));
            if (named || best) {
                price.usedCoupon = coupon;
            }
        }
        if (price.usedCoupon != null) {
            price.coupon = Math.min(price.usedCoupon.getLongValue("amount"), price.goods);
        }
        if (useBalance) {
            price.balance = Math.max(0, Math.min(Wallet.balance(shop, user), price.goods + price.freight - price.coupon));
        }
        return price;
    }

    private JSONObject group(Price price, List<JSONObject> lines, boolean courier) {
        JSONObject group = new JSONObject(true);
        JSONArray goods = new JSONArray();
        long total = 0;
        for (JSONObject line : lines) {
            JSONObject g = shop.goods(line.getIntValue("goodsId"));
            if (g.getBooleanValue("thirdParty") != courier) {
                continue;
            }
            JSONObject item = new JSONObject(true);
            item.put("goodsId", line.getIntValue("goodsId"));
            item.put("storehouseCode", line.getIntValue("storehouseCode"));
            item.put("goodsName", g.getString("goodsName"));
            item.put("photo", shop.photo("g", line.getIntValue("goodsId")));
            item.put("price", String.valueOf(line.getLongValue("salePrice")));
            item.put("num", line.getIntValue("num"));
            item.put("specification", spec(line));
            item.put("ifValid", line.getBooleanValue("ifValid"));
            item.put("ifSupportSend", line.getBooleanValue("ifSupportSend"));
            item.put("ifGift", false);
            item.put("labels", new JSONArray());
            goods.add(item);
            total += line.getLongValue("salePrice") * line.getIntValue("num");
        }
        if (goods.isEmpty()) {
            return null;
        }
        group.put("goods", goods);
        group.put("expressType", courier ? 2 : 1);
        group.put("deliveryCityName", price.storehouse == null ? "" : price.storehouse.getString("city"));
        group.put("estimatePickTime", courier ? "3天内" : shop.seed.getJSONObject("systemParams").getString("GoodsDetailEstimateReceiveTimeContent"));
        group.put("totalPrice", String.valueOf(total));
        group.put("totalPriceYuan", Shop.yuan(total));
        if (!courier) {
            group.put("deliveryFee", String.valueOf(price.freight));
            group.put("deliveryFeeYuan", Shop.yuan(price.freight));
        }
        return group;
    }

    /** The checkout's price breakdown for the goods chosen, the address, the coupon and the balance */
    private Object calculate(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        List<JSONObject> lines = lines(user, call.body.getJSONArray("goods"));
        JSONObject address = address(user, call.body.getIntValue("addressId"));
        Price price = price(user, lines, address, call.body.getString("redpaperSerial"),
                call.body.getBooleanValue("useRedpaper"), call.body.getBooleanValue("useBalance"));
        JSONObject answer = new JSONObject(true);
        JSONArray self = new JSONArray();
        JSONArray courier = new JSONArray();
        if (group(price, lines, false) != null) {
            self.add(group(price, lines, false));
        }
        if (group(price, lines, true) != null) {
            courier.add(group(price, lines, true));
        }
        answer.put("selfGoods", self);
        answer.put("thirdPartyGoods", courier);
        JSONArray validIds = new JSONArray();
        for (JSONObject line : price.valid) {
            validIds.add(line.getIntValue("goodsId"));
        }
        answer.put("validGoodsIds", validIds);
        answer.put("ifAddressValid", price.storehouse != null);
        answer.put("totalAmount", String.valueOf(price.total()));
        answer.put("totalAmountYuan", Shop.yuan(price.total()));
        answer.put("validGoodsAmount", Shop.yuan(price.goods));
        answer.put("validGoodsAmountYuan", Shop.yuan(price.goods));
        answer.put("invalidGoodsAmount", Shop.yuan(price.invalidGoods));
        answer.put("expressFee", String.valueOf(price.freight));
        answer.put("expressFeeStr", Shop.yuan(price.freight));
        answer.put("totalDeliveryFee", String.valueOf(price.freight));
        answer.put("totalDeliveryFeeYuan", Shop.yuan(price.freight));
        answer.put("balanceDeductionAmount", String.valueOf(price.balance));
        answer.put("balanceDeductionAmountYuan", Shop.yuan(price.balance));
        answer.put("canUseRemain", Wallet.balance(shop, user) > 0);
        answer.put("useRedpaperAmount", String.valueOf(price.coupon));
        answer.put("useRedpaperAmountYuan", Shop.yuan(price.coupon));
        int usable = meets(user, price.valid).size();
        answer.put("canUseRedpaperNum", usable);
        if (price.usedCoupon != null) {
            answer.put("redpaperId", serial(price.usedCoupon));
            answer.put("redpaperSeriaId", serial(price.usedCoupon));
            answer.put("redpaperText", "-￥" + Shop.yuan(price.coupon));
            answer.put("redpaperTextColor", "FB6E3B");
        } else {
            answer.put("redpaperText", usable > 0 ? usable + "张可用" : "无可用优惠券");
            answer.put("redpaperTextColor", "999999");
        }
        return answer;
    }

    /**
     * Gives the hex SHA-256 of the text with no key. Alipay and WeChat Pay instead sign with the
     * merchant's private key or API key, so this value would not pass their checks.
     */
    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new pay order for the order, and what the payment service (Alipay or WeChat Pay) is handed */
    private JSONObject payOrder(Shop.User user, JSONObject order, long amount, int payType) {
        String payOrderId = "P" + order.getString("orderId").substring(1) + "-" + (payOrders.size() + 1);
        JSONObject pay = new JSONObject(true);
        pay.put("payOrderId", payOrderId);
        pay.put("orderId", order.getString("orderId"));
        pay.put("memberId", user.memberId);
        pay.put("amount", amount);
        pay.put("payType", payType);
        pay.put("status", "open");
        payOrders.put(payOrderId, pay);
        JSONObject answer = new JSONObject(true);
        answer.put("orderId", order.getString("orderId"));
        JSONObject payOrderBean = new JSONObject(true);
        payOrderBean.put("payOrderId", payOrderId);
        answer.put("order", payOrderBean);
        JSONObject keys = shop.seed.getJSONObject("payment");
        if (payType == 2 || payType == 6) {
            JSONObject wx = new JSONObject(true);
            wx.put("appId", keys.getString("wechatAppId"));
            wx.put("partnerId", keys.getString("wechatPartnerId"));
            // The prepayId here is this stub's own pay order id, whereas WeChat Pay hands out
            // prepayId from its own order API.
            wx.put("prepayId", payOrderId);
            wx.put("packageValue", "Sign=WXPay");
            wx.put("nonceStr", java.util.UUID.randomUUID().toString().replace("-", ""));
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", sign(wx.toJSONString()));
            answer.put("wxData", wx);
        } else {
            String info = "app_id=" + keys.getString("alipayAppId") + "&out_trade_no=" + payOrderId + "&total_amount=" + Shop.yuan(amount);
            answer.put("alipayData", info + "&sign=" + sign(info));
        }
        return answer;
    }

    /**
     * Makes the order of the chosen goods (stock held, the cart emptied of them, the coupon spent)
     * and its pay order. Goods out of stock refuse the order (4405: the app prices it again).
     */
    private synchronized Object create(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject address = address(user, call.body.getIntValue("addressId"));
        if (address == null) {
            throw new Shop.Refusal(4201, "请选择收货地址");
        }
        List<JSONObject> lines = lines(user, call.body.getJSONArray("goods"));
        Price price = price(user, lines, address, call.body.getString("redpaperSerial"), false, call.body.getBooleanValue("useBalance"));
        if (!price.invalid.isEmpty() || price.valid.isEmpty()) {
            throw new Shop.Refusal(4405, "部分商品库存不足或不支持配送，请重新确认");
        }
        JSONObject order = new JSONObject(true);
        order.put("orderId", String.format(Locale.CHINA, "O%d%04d", user.memberId, ++orders));
        order.put("status", 0);
        order.put("createTime", Shop.time(System.currentTimeMillis()));
        order.put("storehouseCode", price.storehouse.getIntValue("storehouseCode"));
        order.put("addressId", address.getIntValue("addressId"));
        JSONArray goods = new JSONArray();
        for (JSONObject line : price.valid) {
            JSONObject g = shop.goods(line.getIntValue("goodsId"));
            g.put("stock", g.getIntValue("stock") - line.getIntValue("num"));
            JSONObject orderLine = new JSONObject(true);
            orderLine.put("goodsId", line.getIntValue("goodsId"));
            orderLine.put("num", line.getIntValue("num"));
            orderLine.put("salePrice", line.getLongValue("salePrice"));
            orderLine.put("specification", line.getString("specification"));
            goods.add(orderLine);
            shop.book(user, "cart").removeIf(row -> ((JSONObject) row).getIntValue("goodsId") == line.getIntValue("goodsId"));
        }
        order.put("goods", goods);
        order.put("freight", price.freight);
        if (price.usedCoupon != null) {
            price.usedCoupon.put("usedOrderId", order.getString("orderId"));
            order.put("couponId", price.usedCoupon.getString("redpaperId"));
            order.put("couponAmount", price.coupon);
        }
        order.put("balanceUsed", price.balance);
        order.put("annotation", call.body.getString("annotation"));
        order.put("orderStartTime", call.body.getString("orderStartTime"));
        order.put("orderEndTime", call.body.getString("orderEndTime"));
        shop.book(user, "orders").add(0, order);
        return payOrder(user, order, price.total(), call.body.getIntValue("payType"));
    }

    /** The payment was not made: the pay order ends, the order stays unpaid */
    private synchronized Object cancelPay(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        JSONObject pay = payOrders.get(call.body.getString("payOrderId"));
        if (pay == null) {
            throw new Shop.Refusal(4202, "支付单不存在");
        }
        if ("open".equals(pay.getString("status"))) {
            pay.put("status", "cancelled");
        }
        return true;
    }

    private JSONObject unpaidOrder(Shop.User user, String orderId) throws Shop.Refusal {
        shop.expireUnpaid(user);
        for (Object o : shop.book(user, "orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("orderId").equals(orderId)) {
                if (order.getIntValue("status") != 0) {
                    throw new Shop.Refusal(4203, "订单已超时取消或已支付");
                }
                return order;
            }
        }
        throw new Shop.Refusal(4204, "订单不存在");
    }

    /** What an unpaid order costs, with or without the balance */
    private long amount(Shop.User user, JSONObject order, boolean useBalance) {
        long goods = 0;
        for (Object o : order.getJSONArray("goods")) {
            goods += ((JSONObject) o).getLongValue("salePrice") * ((JSONObject) o).getIntValue("num");
        }
        long due = goods + order.getLongValue("freight") - order.getLongValue("couponAmount");
        return useBalance ? due - Math.max(0, Math.min(Wallet.balance(shop, user), due)) : due;
    }

    private Object secondPrice(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = unpaidOrder(user, call.body.getString("orderId"));
        long due = amount(user, order, false);
        long pay = amount(user, order, call.body.getBooleanValue("useBalance"));
        JSONObject answer = new JSONObject(true);
        answer.put("amount", String.valueOf(due));
        answer.put("payAmount", String.valueOf(pay));
        answer.put("payAmountYuan", Shop.yuan(pay));
        answer.put("balanceAmount", String.valueOf(due - pay));
        answer.put("balanceAmountYuan", Shop.yuan(due - pay));
        return answer;
    }

    /** A new pay order for an order still waiting for its payment */
    private synchronized Object secondPay(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = unpaidOrder(user, call.body.getString("orderId"));
        boolean useBalance = call.body.getBooleanValue("useBalance");
        order.put("balanceUsed", amount(user, order, false) - amount(user, order, useBalance));
        return payOrder(user, order, amount(user, order, useBalance), call.body.getIntValue("payType"));
    }

    /**
     * The payment service tells the shop that a pay order is paid: its order is paid and waits to
     * be delivered, and the balance it used leaves the ledger. No payment service here ever pays;
     * only a test's payment stand-in calls this.
     */
    synchronized void paid(String payOrderId) {
        JSONObject pay = payOrders.get(payOrderId);
        if (pay == null || !"open".equals(pay.getString("status"))) {
            return;
        }
        pay.put("status", "paid");
        for (Shop.User user : shop.members.values()) {
            if (user.memberId != pay.getIntValue("memberId")) {
                continue;
            }
            for (Object o : shop.book(user, "orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("orderId").equals(pay.getString("orderId")) && order.getIntValue("status") == 0) {
                    order.put("status", 2);
                    order.put("payTime", Shop.time(System.currentTimeMillis()));
                    order.put("payType", pay.getIntValue("payType"));
                    if (order.getLongValue("balanceUsed") > 0) {
                        JSONObject row = new JSONObject(true);
                        row.put("type", 4);
                        row.put("title", "订单支付");
                        row.put("amount", -order.getLongValue("balanceUsed"));
                        row.put("createTime", order.getString("payTime"));
                        shop.book(user, "ledger").add(row);
                    }
                }
            }
        }
    }
}
