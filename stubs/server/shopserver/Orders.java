/*
 * Part of the stand-in for the shop's backend (see ShopServer): a member's orders once they are
 * made. The order list by status (the refunds tab lists each refund) by pages, an order's detail
 * with every amount computed from its goods, cancelling an unpaid order (stock back, coupon freed)
 * or a paid one that has not left yet (its money back: the balance part to the balance ledger, the
 * rest the way it was paid), buying its goods again (into the cart, within stock), deleting an
 * ended order, confirming receipt, the rider's position (riding from the storehouse to the address
 * at a steady speed since the rider set out), the customer-service group of a storehouse, refunds
 * (the goods and quantities still refundable, reasons, the amount of a choice, the request with
 * photos uploaded here and, for goods sent by courier, the return's courier and tracking number)
 * and the rider's rating (levels with quick labels, once an order). Orders are the member's
 * book "orders": {orderId, status, createTime, payTime, payType, storehouseCode, addressId,
 * goods [{goodsId, num, salePrice}], freight, couponId, rider {name, phone}, comment, refunds},
 * here also useRemain (the balance part paid, cents), riderStart, finishTime, pickNumber, note,
 * expressType (2: sent by courier, expressCompanyName, expressId); a refund is one row a goods
 * line {returnId, goodsId, num, amount, reason, time, status, …}.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    /** How far a rider rides in a minute, in metres */
    private static final double RIDER_METRES_A_MINUTE = 250;
    /** The status the app shows for a refund that is paid back */
    private static final int REFUNDED = 21;

    private final Shop shop;

    Orders(Shop shop) {
        this.shop = shop;
        shop.routes.put("member/order/list", this::list);
        shop.routes.put("member/order/detail", this::detail);
        shop.routes.put("member/v2/order/cancel", this::cancelUnpaid);
        shop.routes.put("member/order/cancelOrder", call -> cancelPaid(call, call.body.getString("payOrderId")));
        shop.routes.put("order/refund/direct/*", call -> cancelPaid(call, last(call.path)));
        shop.routes.put("member/order/one/more", this::buyAgain);
        shop.routes.put("member/order/delete", this::delete);
        shop.routes.put("member/order/confirm", this::confirm);
        shop.routes.put("api/express/sender/location", this::riderPosition);
        shop.routes.put("api/v2/customer/service/groupid", this::serviceGroup);
        shop.routes.put("order/refund/goods/canrefund/*", this::refundable);
        shop.routes.put("order/refund/reason/list", this::reasons);
        shop.routes.put("order/refund/applyReturnInfo", this::refundAmount);
        shop.routes.put("order/refund/apply", this::applyRefund);
        shop.routes.put("order/express/list", call -> shop.seed.getJSONArray("expressCompanies"));
        shop.routes.put("system/comment/levels", call -> levels());
        shop.routes.put("system/order/comment/submit", this::rate);
        shop.routes.put("system/order/comment/info", this::rating);
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String statusName(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "已完成";
            case 2:
                return "待配送";
            case 3:
                return "配送中";
            case 4:
                return "已取消";
            case 6:
                return "退款中";
            case 8:
                return "待提货";
            case 9:
                return "已退款";
            case REFUNDED:
                return "退款成功";
            default:
                return "";
        }
    }

    /** The member's order; unpaid ones past their time are cancelled first */
    private JSONObject order(Shop.User user, String orderId) throws Shop.Refusal {
        shop.expireUnpaid(user);
        for (Object o : shop.book(user, "orders")) {
            if (((JSONObject) o).getString("orderId").equals(orderId)) {
                return (JSONObject) o;
            }
        }
        throw new Shop.Refusal(4101, "订单不存在");
    }

    private static List<JSONObject> lines(JSONObject order) {
        List<JSONObject> lines = new ArrayList<>();
        for (Object line : order.getJSONArray("goods")) {
            lines.add((JSONObject) line);
        }
        return lines;
    }

    private static List<JSONObject> refunds(JSONObject order) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : order.getJSONArray("refunds") == null ? new JSONArray() : order.getJSONArray("refunds")) {
            // a seed row's timeDays is days from now, as Shop.book does for an order's own times
            if (((JSONObject) row).containsKey("timeDays")) {
                long days = ((JSONObject) row).getLongValue("timeDays");
                ((JSONObject) row).put("time", Shop.time(System.currentTimeMillis() + days * 86_400_000L));
                ((JSONObject) row).remove("timeDays");
            }
            rows.add((JSONObject) row);
        }
        return rows;
    }

    /** The refund rows of each returnId, in the order they were asked for */
    private static Map<String, List<JSONObject>> refundsById(JSONObject order) {
        Map<String, List<JSONObject>> byId = new LinkedHashMap<>();
        for (JSONObject row : refunds(order)) {
            byId.computeIfAbsent(row.getString("returnId"), id -> new ArrayList<>()).add(row);
        }
        return byId;
    }

    private static long goodsCents(JSONObject order) {
        long cents = 0;
        for (JSONObject line : lines(order)) {
            cents += line.getLongValue("salePrice") * line.getIntValue("num");
        }
        return cents;
    }

    private long couponCents(Shop.User user, JSONObject order) {
        for (Object coupon : shop.book(user, "coupons")) {
            if (((JSONObject) coupon).getString("redpaperId").equals(order.getString("couponId"))) {
                return ((JSONObject) coupon).getLongValue("amount");
            }
        }
        return 0;
    }

    /** What the order costs: its goods and freight less its coupon */
    private long totalCents(Shop.User user, JSONObject order) {
        return Math.max(0, goodsCents(order) + order.getLongValue("freight") - couponCents(user, order));
    }

    /** How many of a goods line are refunded already */
    private static int refunded(JSONObject order, int goodsId) {
        int num = 0;
        for (JSONObject row : refunds(order)) {
            if (row.getIntValue("goodsId") == goodsId) {
                num += row.getIntValue("num");
            }
        }
        return num;
    }

    private static JSONObject line(JSONObject order, int goodsId) {
        for (JSONObject line : lines(order)) {
            if (line.getIntValue("goodsId") == goodsId) {
                return line;
            }
        }
        return null;
    }

    /** What returning num of a goods line gives back: its price, less its share of the coupon */
    private long refundCents(Shop.User user, JSONObject order, JSONObject line, int num) {
        long goods = goodsCents(order);
        long price = line.getLongValue("salePrice") * num;
        return goods == 0 ? 0 : price * Math.max(0, goods - couponCents(user, order)) / goods;
    }

    private static boolean paid(JSONObject order) {
        return order.getString("payTime") != null;
    }

    /** Refunds are asked for once the goods are delivered or waiting to be picked up */
    private static boolean refundableStatus(JSONObject order) {
        int status = order.getIntValue("status");
        return paid(order) && (status == 1 || status == 8);
    }

    private static boolean anyLeft(JSONObject order) {
        for (JSONObject line : lines(order)) {
            if (line.getIntValue("num") > refunded(order, line.getIntValue("goodsId"))) {
                return true;
            }
        }
        return false;
    }

    /** The member's orders, the newest first */
    private List<JSONObject> orders(Shop.User user) {
        shop.expireUnpaid(user);
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : shop.book(user, "orders")) {
            orders.add((JSONObject) o);
        }
        orders.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return orders;
    }

    private String city(JSONObject order) {
        JSONObject house = shop.storehouseByCode(order.getIntValue("storehouseCode"));
        return house == null ? "" : house.getString("city");
    }

    /**
     * A page of the member's orders of one status (pageIndex from 1); "-1" (or none) is every
     * order, "6" every refund, one row each, the newest first.
     */
    private Object list(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        String status = call.body.getString("status");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : orders(user)) {
            if ("6".equals(status)) {
                for (Map.Entry<String, List<JSONObject>> refund : refundsById(order).entrySet()) {
                    rows.add(refundRow(order, refund.getKey(), refund.getValue()));
                }
            } else if (status == null || status.isEmpty() || status.equals("-1") || status.equals(order.getString("status"))) {
                JSONObject row = row(order, order.getIntValue("status"), order.getString("createTime"), lines(order));
                row.put("amount", Shop.yuan(totalCents(user, order)));
                row.put("totalPrice", String.valueOf(totalCents(user, order)));
                rows.add(row);
            }
        }
        if ("6".equals(status)) {
            rows.sort((a, b) -> b.getString("orderTime").compareTo(a.getString("orderTime")));
        }
        int index = Math.max(1, call.body.getIntValue("pageIndex"));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        return Shop.page(rows, (index - 1) * size, size, index + 1);
    }

    private JSONObject row(JSONObject order, int status, String time, List<JSONObject> lines) {
        JSONObject row = new JSONObject(true);
        row.put("orderId", order.getString("orderId"));
        row.put("orderTime", time);
        row.put("cityName", city(order));
        row.put("returnId", "");
        row.put("status", status);
        row.put("statusName", statusName(status));
        int count = 0;
        JSONArray pictures = new JSONArray();
        for (JSONObject line : lines) {
            count += line.getIntValue("num");
            pictures.add(shop.photo("g", line.getIntValue("goodsId")));
        }
        row.put("orderGoodsCounts", count);
        row.put("pictureList", pictures);
        return row;
    }

    private JSONObject refundRow(JSONObject order, String returnId, List<JSONObject> refund) {
        JSONObject first = refund.get(0);
        JSONObject row = row(order, first.getIntValue("status"), first.getString("time"), refund);
        long cents = 0;
        for (JSONObject line : refund) {
            cents += line.getLongValue("amount");
        }
        row.put("returnId", returnId);
        row.put("amount", Shop.yuan(cents));
        row.put("totalPrice", String.valueOf(cents));
        return row;
    }

    private JSONObject address(Shop.User user, JSONObject order) {
        for (Object a : shop.book(user, "addresses")) {
            if (((JSONObject) a).getIntValue("addressId") == order.getIntValue("addressId")) {
                return (JSONObject) a;
            }
        }
        return new JSONObject();
    }

    /** When the goods arrive: when they did, or when the rider will be there, or when the order was made */
    private String arrival(Shop.User user, JSONObject order) {
        if (order.getString("finishTime") != null) {
            return order.getString("finishTime");
        }
        JSONObject rider = order.getJSONObject("rider");
        if (order.getIntValue("status") == 3 && rider != null && order.getString("riderStart") != null) {
            return Shop.time(Shop.millis(order.getString("riderStart")) + (long) (route(user, order) / RIDER_METRES_A_MINUTE * 60_000));
        }
        return order.getString("createTime");
    }

    /** The rider's way in metres: from the storehouse to the address */
    private double route(Shop.User user, JSONObject order) {
        JSONObject house = shop.storehouseByCode(order.getIntValue("storehouseCode"));
        JSONObject to = address(user, order);
        return Shop.distanceKm(house.getDoubleValue("latitude"), house.getDoubleValue("longitude"),
                to.getDoubleValue("latitude"), to.getDoubleValue("longitude")) * 1000;
    }

    /** An order as its detail screens read it; with a returnId, that refund of it */
    private Object detail(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        int status = order.getIntValue("status");
        long total = totalCents(user, order);
        long remain = order.getLongValue("useRemain");
        JSONObject detail = new JSONObject(true);
        detail.put("orderId", order.getString("orderId"));
        detail.put("status", status);
        detail.put("statusName", statusName(status));
        detail.put("operationTime", order.getString("createTime"));
        detail.put("orderTime", arrival(user, order));
        detail.put("payExpiredTime", Shop.time(Shop.millis(order.getString("createTime")) + Shop.PAY_MINUTES * 60_000));
        detail.put("payType", order.getIntValue("payType"));
        detail.put("goodsTotalAmount", String.valueOf(goodsCents(order)));
        detail.put("useRedpaper", String.valueOf(couponCents(user, order)));
        detail.put("otherDiscount", "0");
        detail.put("expressFee", String.valueOf(order.getLongValue("freight")));
        detail.put("amount", String.valueOf(total));
        detail.put("totalPrice", String.valueOf(total));
        detail.put("mainPayAmount", String.valueOf(total - remain));
        detail.put("useRemain", String.valueOf(remain));
        detail.put("subtitle", "");
        detail.put("annotation", order.getString("note") == null ? "" : order.getString("note"));
        JSONObject address = address(user, order);
        detail.put("linkmanName", address.getString("linkmanName"));
        detail.put("mobile", address.getString("mobile"));
        detail.put("address", address.getString("address") + " " + address.getString("roomNumber"));
        detail.put("addressLat", address.getString("latitude"));
        detail.put("addressLng", address.getString("longitude"));
        detail.put("cityName", city(order));
        detail.put("expressType", order.containsKey("expressType") ? order.getIntValue("expressType") : 1);
        detail.put("expressCompanyName", order.getString("expressCompanyName"));
        detail.put("expressId", order.getString("expressId"));
        detail.put("pickNumber", order.getString("pickNumber"));
        detail.put("pickTime", order.getString("finishTime"));
        detail.put("miniStoreExhibition", "");
        JSONObject rider = order.getJSONObject("rider");
        if (rider != null) {
            JSONObject sender = new JSONObject(true);
            sender.put("senderId", rider.getString("phone"));
            sender.put("name", rider.getString("name"));
            sender.put("phone", rider.getString("phone"));
            sender.put("icon", shop.photo("r", rider.getString("phone")));
            detail.put("senderInfo", sender);
        }
        // 0 may be rated, 1 rated; an order no rider brought is not rated
        detail.put("commentStatus", rider == null || status != 1 ? 2 : order.get("comment") == null ? 0 : 1);
        detail.put("canApplyRefund", refundableStatus(order) && anyLeft(order));
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines(order)) {
            goods.add(goodsLine(line, refunded(order, line.getIntValue("goodsId")), line.getIntValue("num")));
        }
        detail.put("orderGoodsDetailVoList", goods);
        String returnId = call.body.getString("returnId");
        if (returnId != null && !returnId.isEmpty()) {
            List<JSONObject> refund = refundsById(order).get(returnId);
            if (refund == null) {
                throw new Shop.Refusal(4107, "退款单不存在");
            }
            refundDetail(detail, order, returnId, refund);
        }
        return detail;
    }

    private JSONObject goodsLine(JSONObject line, int returned, int num) {
        JSONObject g = shop.goods(line.getIntValue("goodsId"));
        JSONObject row = new JSONObject(true);
        row.put("goodsId", line.getIntValue("goodsId"));
        row.put("goodsName", g.getString("goodsName"));
        row.put("photo", shop.photo("g", line.getIntValue("goodsId")));
        row.put("goodsType", 0);
        row.put("goodsDescription", g.getString("description"));
        row.put("specificationItems", line.getString("specification"));
        row.put("saleNumber", String.valueOf(num));
        row.put("salePrice", String.valueOf(line.getLongValue("salePrice")));
        row.put("returnedNum", returned);
        return row;
    }

    /** One refund of the order: its goods and quantities, what it paid back and how */
    private void refundDetail(JSONObject detail, JSONObject order, String returnId, List<JSONObject> refund) {
        JSONObject first = refund.get(0);
        long cents = 0;
        long balance = 0;
        JSONArray goods = new JSONArray();
        for (JSONObject row : refund) {
            cents += row.getLongValue("amount");
            balance += row.getLongValue("balance");
            goods.add(goodsLine(line(order, row.getIntValue("goodsId")), row.getIntValue("num"), row.getIntValue("num")));
        }
        detail.put("status", first.getIntValue("status"));
        detail.put("statusName", statusName(first.getIntValue("status")));
        detail.put("orderGoodsDetailVoList", goods);
        detail.put("applyRefundAmount", String.valueOf(cents));
        detail.put("refundCashAmount", String.valueOf(cents));
        detail.put("refundRedpaper", "0");
        JSONObject info = new JSONObject(true);
        info.put("returnId", returnId);
        info.put("askTime", first.getString("time"));
        info.put("returnTime", first.getString("time"));
        info.put("mainPayAmount", String.valueOf(cents - balance));
        info.put("useRemain", String.valueOf(balance));
        info.put("returnMoney", String.valueOf(cents));
        info.put("ifAgree", true);
        info.put("auditOpinion", first.getString("reason"));
        detail.put("goodsRefundInfoVo", info);
        detail.put("returnExpressId", first.getString("expressId"));
    }

    /** The goods of an order that ends unsent go back into stock, and its coupon can be used again */
    private void release(Shop.User user, JSONObject order) {
        for (JSONObject line : lines(order)) {
            JSONObject g = shop.goods(line.getIntValue("goodsId"));
            g.put("stock", g.getIntValue("stock") + line.getIntValue("num"));
        }
        for (Object coupon : shop.book(user, "coupons")) {
            if (order.getString("orderId").equals(((JSONObject) coupon).getString("usedOrderId"))) {
                ((JSONObject) coupon).remove("usedOrderId");
            }
        }
    }

    private Object cancelUnpaid(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        if (order.getIntValue("status") != 0) {
            throw new Shop.Refusal(4102, "订单状态已改变，请刷新");
        }
        order.put("status", 4);
        release(user, order);
        return true;
    }

    /** A paid order that has not left yet is cancelled and all it cost is paid back */
    private Object cancelPaid(Shop.Call call, String orderId) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, orderId);
        int status = order.getIntValue("status");
        if (!paid(order) || status != 2 && status != 11 && status != 12) {
            throw new Shop.Refusal(4102, "订单状态已改变，请刷新");
        }
        long total = totalCents(user, order);
        List<JSONObject> lines = lines(order);
        List<Integer> nums = new ArrayList<>();
        for (JSONObject line : lines) {
            nums.add(line.getIntValue("num"));
        }
        refund(user, order, lines, nums, total, "取消订单", new JSONObject());
        order.put("status", 9);
        release(user, order);
        return true;
    }

    /**
     * Pays back cents for these quantities of the order's lines, one refund row a line: the part
     * paid from the balance goes back to the balance ledger (its share of the order's useRemain),
     * the rest the way the order was paid.
     */
    private void refund(Shop.User user, JSONObject order, List<JSONObject> lines, List<Integer> nums, long cents, String reason, JSONObject extra) {
        JSONArray refunds = order.getJSONArray("refunds");
        if (refunds == null) {
            refunds = new JSONArray();
            order.put("refunds", refunds);
        }
        String returnId = "R" + order.getString("orderId").substring(1) + "-" + (refundsById(order).size() + 1);
        long total = totalCents(user, order);
        long balance = total == 0 ? 0 : cents * order.getLongValue("useRemain") / total;
        long left = cents;
        long leftBalance = balance;
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.get(i);
            long amount = i == lines.size() - 1 ? left : Math.min(left, refundCents(user, order, line, nums.get(i)));
            long fromBalance = i == lines.size() - 1 ? leftBalance : cents == 0 ? 0 : balance * amount / cents;
            left -= amount;
            leftBalance -= fromBalance;
            JSONObject row = new JSONObject(true);
            row.put("returnId", returnId);
            row.put("goodsId", line.getIntValue("goodsId"));
            row.put("num", nums.get(i));
            row.put("amount", amount);
            row.put("balance", fromBalance);
            row.put("reason", reason);
            row.put("time", Shop.time(System.currentTimeMillis()));
            row.put("status", REFUNDED);
            row.putAll(extra);
            refunds.add(row);
        }
        if (balance > 0) {
            JSONObject entry = new JSONObject(true);
            entry.put("type", 1);
            entry.put("title", "订单退款");
            entry.put("amount", balance);
            entry.put("createTime", Shop.time(System.currentTimeMillis()));
            shop.book(user, "ledger").add(entry);
        }
    }

    /** The order's goods go into the cart again, as many as the stock holds */
    private Object buyAgain(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        JSONArray cart = shop.book(user, "cart");
        int added = 0;
        for (JSONObject line : lines(order)) {
            JSONObject g = shop.goods(line.getIntValue("goodsId"));
            String specification = line.getString("specification") == null ? "" : line.getString("specification");
            JSONObject row = null;
            int inCart = 0;
            for (Object o : cart) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("goodsId") == line.getIntValue("goodsId")) {
                    inCart += item.getIntValue("num");
                    row = specification.equals(item.getString("specification")) ? item : row;
                }
            }
            int num = Math.min(line.getIntValue("num"), g.getIntValue("stock") - inCart);
            if (num <= 0) {
                continue;
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("goodsId", line.getIntValue("goodsId"));
                row.put("specification", specification);
                row.put("num", 0);
                row.put("storehouseCode", order.getIntValue("storehouseCode"));
                cart.add(row);
            }
            row.put("num", row.getIntValue("num") + num);
            added += num;
        }
        if (added == 0) {
            throw new Shop.Refusal(4103, "商品已售罄");
        }
        return true;
    }

    /** An ended order (done, cancelled, refunded) leaves the member's list */
    private Object delete(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        int status = order.getIntValue("status");
        if (status != 1 && status != 4 && status != 9) {
            throw new Shop.Refusal(4104, "订单未结束，不能删除");
        }
        shop.book(user, "orders").remove(order);
        return true;
    }

    /** The goods being delivered or waiting to be picked up are received: the order is done */
    private Object confirm(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        int status = order.getIntValue("status");
        if (status != 3 && status != 8) {
            throw new Shop.Refusal(4102, "订单状态已改变，请刷新");
        }
        order.put("status", 1);
        order.put("finishTime", Shop.time(System.currentTimeMillis()));
        return true;
    }

    /** Where the rider of a delivering order is now, on the straight way from the storehouse, and how far is left */
    private Object riderPosition(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        if (order.getIntValue("status") != 3 || order.getJSONObject("rider") == null) {
            throw new Shop.Refusal(4108, "订单不在配送中");
        }
        JSONObject house = shop.storehouseByCode(order.getIntValue("storehouseCode"));
        JSONObject to = address(user, order);
        double metres = route(user, order);
        double ridden = order.getString("riderStart") == null ? 0
                : Math.max(0, System.currentTimeMillis() - Shop.millis(order.getString("riderStart"))) / 60_000.0 * RIDER_METRES_A_MINUTE;
        double part = metres == 0 ? 1 : Math.min(1, ridden / metres);
        double lat = house.getDoubleValue("latitude");
        double lng = house.getDoubleValue("longitude");
        JSONObject position = new JSONObject(true);
        position.put("lat", lat + (to.getDoubleValue("latitude") - lat) * part);
        position.put("lng", lng + (to.getDoubleValue("longitude") - lng) * part);
        double left = metres * (1 - part);
        position.put("distance", left >= 1000 ? String.format(java.util.Locale.CHINA, "%.1fkm", left / 1000) : Math.round(left) + "m");
        return position;
    }

    /** The chat group of the storehouse's customer service */
    private Object serviceGroup(Shop.Call call) throws Shop.Refusal {
        shop.user(call);
        JSONArray codes = call.body.getJSONArray("storehouseCodeList");
        JSONObject house = codes == null || codes.isEmpty() ? null : shop.storehouseByCode(codes.getIntValue(0));
        if (house == null) {
            throw new Shop.Refusal(4105, "暂无客服");
        }
        JSONObject group = new JSONObject(true);
        group.put("callCenterGroupId", "lr_" + house.getIntValue("storehouseCode") + "_kf");
        return group;
    }

    /** The goods of the order that can still be refunded, and how many of each */
    private Object refundable(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, last(call.path));
        JSONArray rows = new JSONArray();
        if (!refundableStatus(order)) {
            return rows;
        }
        for (JSONObject line : lines(order)) {
            int left = line.getIntValue("num") - refunded(order, line.getIntValue("goodsId"));
            if (left > 0) {
                JSONObject row = new JSONObject(true);
                row.put("goodsId", line.getString("goodsId"));
                row.put("goodsName", shop.goods(line.getIntValue("goodsId")).getString("goodsName"));
                row.put("photo", shop.photo("g", line.getIntValue("goodsId")));
                row.put("price", Shop.yuan(line.getLongValue("salePrice")));
                row.put("num", left);
                rows.add(row);
            }
        }
        return rows;
    }

    private Object reasons(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        JSONArray rows = new JSONArray();
        for (Object reason : shop.seed.getJSONArray("refundReasons")) {
            JSONObject row = new JSONObject(true);
            row.put("returnCause", reason);
            rows.add(row);
        }
        return rows;
    }

    /** The lines and quantities asked for, each within what is left to refund */
    private long chosen(Shop.User user, JSONObject order, JSONArray items, List<JSONObject> lines, List<Integer> nums) throws Shop.Refusal {
        if (!refundableStatus(order)) {
            throw new Shop.Refusal(4109, "该订单不能申请售后");
        }
        long cents = 0;
        for (Object o : items == null ? new JSONArray() : items) {
            JSONObject item = (JSONObject) o;
            JSONObject line = line(order, item.getIntValue("goodsId"));
            int num = item.getIntValue("returnNum");
            if (line == null || num <= 0) {
                continue;
            }
            if (num > line.getIntValue("num") - refunded(order, line.getIntValue("goodsId"))) {
                throw new Shop.Refusal(4110, "退款数量超过可退数量");
            }
            lines.add(line);
            nums.add(num);
            cents += refundCents(user, order, line, num);
        }
        if (lines.isEmpty()) {
            throw new Shop.Refusal(4111, "请选择退款商品");
        }
        return cents;
    }

    private Object refundAmount(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        long cents = chosen(user, order, call.body.getJSONArray("returnItemList"), new ArrayList<>(), new ArrayList<>());
        JSONObject answer = new JSONObject(true);
        answer.put("returnAmount", Shop.yuan(cents));
        return answer;
    }

    /**
     * A refund of the chosen goods for a reason, with the photos uploaded here; goods sent by
     * courier go back by courier, whose company and tracking number come with it. The shop agrees
     * and pays back at once.
     */
    private Object applyRefund(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject query = call.body.getJSONObject("refundPriceDetailQueryBo");
        JSONObject order = order(user, query == null ? null : query.getString("orderId"));
        List<JSONObject> lines = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        long cents = chosen(user, order, query.getJSONArray("returnItemList"), lines, nums);
        String reason = call.body.getString("returnCause");
        if (reason == null || !shop.seed.getJSONArray("refundReasons").contains(reason)) {
            throw new Shop.Refusal(4106, "请选择退款原因");
        }
        JSONObject extra = new JSONObject(true);
        JSONArray photos = call.body.getJSONArray("photoGroup") == null ? new JSONArray() : call.body.getJSONArray("photoGroup");
        for (Object photo : photos) {
            String path = String.valueOf(photo).replace(shop.baseUrl, "");
            if (!shop.uploads.containsKey(path)) {
                throw new Shop.Refusal(4112, "图片未上传");
            }
        }
        extra.put("photos", photos);
        extra.put("description", call.body.getString("description"));
        if (order.getIntValue("expressType") == 2) {
            String company = call.body.getString("expressCompanyId");
            String number = call.body.getString("expressId");
            if (company == null || number == null || number.trim().isEmpty() || !companyIds().contains(company)) {
                throw new Shop.Refusal(4113, "请填写退货快递");
            }
            extra.put("expressCompanyId", company);
            extra.put("expressId", number.trim());
        }
        refund(user, order, lines, nums, cents, reason, extra);
        if (!anyLeft(order)) {
            order.put("status", 9);
        }
        return true;
    }

    private List<String> companyIds() {
        List<String> ids = new ArrayList<>();
        for (Object company : shop.seed.getJSONArray("expressCompanies")) {
            ids.add(((JSONObject) company).getString("expressCompanyId"));
        }
        return ids;
    }

    /** The rating levels, each with its picture and quick labels */
    private JSONArray levels() {
        JSONArray levels = new JSONArray();
        for (Object o : shop.seed.getJSONArray("commentLevels")) {
            JSONObject seed = (JSONObject) o;
            JSONObject level = new JSONObject(true);
            level.put("evaluationLevelId", seed.getIntValue("level"));
            level.put("evaluationLevelContent", seed.getString("name"));
            level.put("photoSelected", shop.photo("l", seed.getIntValue("level") + "on"));
            level.put("photoNormal", shop.photo("l", seed.getIntValue("level")));
            JSONArray labels = new JSONArray();
            for (Object l : seed.getJSONArray("labels")) {
                JSONObject label = new JSONObject(true);
                label.put("evaluationLabelId", ((JSONObject) l).getIntValue("id"));
                label.put("evaluationLabelName", ((JSONObject) l).getString("name"));
                labels.add(label);
            }
            level.put("voList", labels);
            levels.add(level);
        }
        return levels;
    }

    private JSONObject level(int id) {
        for (Object level : levels()) {
            if (((JSONObject) level).getIntValue("evaluationLevelId") == id) {
                return (JSONObject) level;
            }
        }
        return null;
    }

    /** Rates the rider of a done order, once */
    private Object rate(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        if (order.getIntValue("status") != 1 || order.getJSONObject("rider") == null) {
            throw new Shop.Refusal(4201, "该订单不能评价");
        }
        if (order.get("comment") != null) {
            throw new Shop.Refusal(4202, "该订单已评价");
        }
        JSONObject given = call.body.getJSONObject("senderComment");
        JSONObject level = given == null ? null : level(given.getIntValue("expressEvaluationLevelId"));
        if (level == null) {
            throw new Shop.Refusal(4203, "请选择评价星级");
        }
        JSONArray labels = new JSONArray();
        for (Object id : given.getJSONArray("evaluationLabels") == null ? new JSONArray() : given.getJSONArray("evaluationLabels")) {
            for (Object label : level.getJSONArray("voList")) {
                if (((JSONObject) label).getIntValue("evaluationLabelId") == ((Number) id).intValue()) {
                    labels.add(((JSONObject) label).getString("evaluationLabelName"));
                }
            }
        }
        JSONObject comment = new JSONObject(true);
        comment.put("level", level.getIntValue("evaluationLevelId"));
        comment.put("labels", labels);
        comment.put("content", given.getString("expressEvaluationContent") == null ? "" : given.getString("expressEvaluationContent"));
        comment.put("time", Shop.time(System.currentTimeMillis()));
        order.put("comment", comment);
        return true;
    }

    /** The rating the order's rider was given */
    private Object rating(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject order = order(user, call.body.getString("orderId"));
        JSONObject comment = order.getJSONObject("comment");
        if (comment == null) {
            throw new Shop.Refusal(4204, "该订单尚未评价");
        }
        JSONObject level = level(comment.getIntValue("level"));
        JSONObject info = new JSONObject(true);
        info.put("photoSelected", level.getString("photoSelected"));
        info.put("evaluationLevelContent", level.getString("evaluationLevelContent"));
        String labels = String.join(" ", comment.getJSONArray("labels").toJavaList(String.class));
        String content = comment.getString("content");
        info.put("expressEvaluationContent", labels.isEmpty() ? content : content.isEmpty() ? labels : labels + " " + content);
        info.put("expressEvaluationTime", comment.getString("time") != null ? comment.getString("time") : order.getString("finishTime"));
        return info;
    }
}
