/*
 * Part of the stand-in for the shop's backend (see ShopServer): the member's money outside the
 * orders. The in-store payment code's authorisation with the wallet (the authBizData the payment
 * SDK asks the wallet with, and the wallet user and token the member authorised, kept with the
 * member until un-authorised); the e-contract for withdrawals (real name, ID number, Alipay
 * account, proven by the SMS code sent to the member's own phone; signed when saved, as the
 * e-signing service can't be had); the balance, which is the sum of the member's ledger
 * (shop.book(user, "ledger"): {type, title, amount in cents, createTime}), its detail by month and
 * type; and withdrawals to the contract's Alipay account, which add a negative row to the ledger.
 * The rules (times a month, most at once, tax) are seed.json's "wallet", the least at once is the
 * system parameter MemberWithdrawCashMinAmountByOneTime.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class Wallet {

    private final Shop shop;
    private final JSONObject rules;
    /** The wallet authorisation of each member, by memberId: {alipayUserId, authCode, authToken} */
    private final Map<Integer, JSONObject> authorisations = new HashMap<>();
    /** The signed e-contract of each member, by memberId: {realName, idCard, alipayAccount, mobile, signTime} */
    private final Map<Integer, JSONObject> contracts = new HashMap<>();

    Wallet(Shop shop) {
        this.shop = shop;
        this.rules = shop.seed.getJSONObject("wallet");
        shop.routes.put("member/payInPerson/getAuthBizData", this::authBizData);
        shop.routes.put("member/payInPerson/AliPayAuthorization", this::authorise);
        shop.routes.put("member/payInPerson/delAliPayAuthorization", call -> unAuthorise(shop.member(call)));
        shop.routes.put("member/v2/contract/info", call -> new JSONObject().fluentPut("ifSign", contract(shop.member(call)) != null));
        shop.routes.put("api/v2/phone/validate", this::checkPhone);
        shop.routes.put("member/v2/contract/save", this::sign);
        shop.routes.put("member/v2/balance/info", this::balanceInfo);
        shop.routes.put("member/v2/balance/types", this::types);
        shop.routes.put("member/v2/balance/detail", this::detail);
        shop.routes.put("member/v2/withdraw/page/data", this::withdrawPage);
        shop.routes.put("member/v2/withdraw/tax", this::taxPreview);
        shop.routes.put("member/v2/withdraw/apply", this::withdraw);
    }

    /** The member's balance in cents: the sum of the ledger. Other parts of the shop add rows to the ledger. */
    static long balance(Shop shop, Shop.User user) {
        synchronized (shop) {
            long cents = 0;
            for (Object row : shop.book(user, "ledger")) {
                cents += ((JSONObject) row).getLongValue("amount");
            }
            return cents;
        }
    }

    /** The member's wallet authorisation ends; false when there was none */
    private synchronized boolean unAuthorise(Shop.User user) {
        return authorisations.remove(user.memberId) != null;
    }

    private synchronized JSONObject contract(Shop.User user) {
        return contracts.get(user.memberId);
    }

    /** What the payment SDK asks the wallet to authorise: this shop's app and a new target per request */
    private Object authBizData(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        return "apiname=com.alipay.account.auth&app_id=" + rules.getString("alipayAppId")
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=auth_inside"
                + "&target_id=" + user.memberId + "_" + UUID.randomUUID().toString().replace("-", "") + "&auth_type=AUTHACCOUNT";
    }

    /** The wallet user the member authorised, kept with the member; answers the token the payment code is made with */
    private Object authorise(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        String authCode = call.body.getString("authCode");
        String alipayUserId = call.body.getString("alipayUserId");
        if (authCode == null || authCode.isEmpty() || alipayUserId == null || alipayUserId.isEmpty()) {
            throw new Shop.Refusal(4201, "支付宝授权失败，请重试");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            authorisations.put(user.memberId, new JSONObject(true).fluentPut("alipayUserId", alipayUserId)
                    .fluentPut("authCode", authCode).fluentPut("authToken", token));
        }
        return token;
    }

    /** Whether the code sent by SMS to the member's own number is right; the code stays good for the contract */
    private Object checkPhone(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        if (!user.mobile.equals(call.body.getString("mobile"))) {
            throw new Shop.Refusal(4202, "请使用本人手机号验证");
        }
        try {
            shop.checkCode(user.mobile, call.body.getString("code"), false);
            return true;
        } catch (Shop.Refusal wrong) {
            return false;
        }
    }

    /**
     * Signs the e-contract: a real name, an ID number of 18 (its last one the check digit), an
     * Alipay account (a mobile number or an e-mail address) and the SMS code of the member's own
     * phone. The contract is signed here, so there is no signing page to open (eProcotolUrl none).
     */
    private Object sign(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject body = call.body;
        String realName = body.getString("realName");
        String idCard = body.getString("idCard");
        String account = body.getString("alipayAccount");
        if (realName == null || realName.trim().isEmpty()) {
            throw new Shop.Refusal(4203, "请填写真实姓名");
        }
        if (idCard == null || !idCardValid(idCard.toUpperCase())) {
            throw new Shop.Refusal(4204, "身份证号格式不正确");
        }
        if (account == null || !(account.matches("1\\d{10}") || account.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"))) {
            throw new Shop.Refusal(4205, "支付宝账号格式不正确");
        }
        if (!user.mobile.equals(body.getString("mobile"))) {
            throw new Shop.Refusal(4202, "请使用本人手机号验证");
        }
        if (contract(user) != null) {
            throw new Shop.Refusal(4206, "已完成签约");
        }
        shop.checkCode(user.mobile, body.getString("code"), true);
        synchronized (this) {
            contracts.put(user.memberId, new JSONObject(true).fluentPut("realName", realName.trim())
                    .fluentPut("idCard", idCard.toUpperCase()).fluentPut("alipayAccount", account)
                    .fluentPut("mobile", user.mobile).fluentPut("signTime", Shop.time(System.currentTimeMillis())));
        }
        return new JSONObject();
    }

    /** 18 characters: 17 digits and the check digit of GB 11643 (0-9 or X) */
    private static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The balance now (no income is pending here: the ledger holds what is settled), and whether the member may withdraw */
    private Object balanceInfo(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        long cents = balance(shop, user);
        JSONObject info = new JSONObject(true);
        info.put("ifSign", contract(user) != null);
        info.put("totalRemain", signedYuan(cents, false));
        info.put("remain", signedYuan(cents, false));
        info.put("expectedRemain", Shop.yuan(0));
        return info;
    }

    /** All (0), then each type found in the member's ledger, named by its title */
    private Object types(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        Map<Integer, String> found = new TreeMap<>();
        synchronized (shop) {
            for (Object o : shop.book(user, "ledger")) {
                found.putIfAbsent(((JSONObject) o).getIntValue("type"), ((JSONObject) o).getString("title"));
            }
        }
        JSONArray types = new JSONArray();
        types.add(new JSONObject(true).fluentPut("value", 0).fluentPut("label", "全部"));
        for (Map.Entry<Integer, String> type : found.entrySet()) {
            types.add(new JSONObject(true).fluentPut("value", type.getKey()).fluentPut("label", type.getValue()));
        }
        return types;
    }

    /** The ledger's rows of a month ("yyyy-MM") and a type (0 all), newest first, by pages (pageIndex from 1) */
    private Object detail(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        int type = call.body.getIntValue("type");
        String month = call.body.getString("yearMonth");
        List<JSONObject> rows = new ArrayList<>();
        synchronized (shop) {
            for (Object o : shop.book(user, "ledger")) {
                JSONObject row = (JSONObject) o;
                if ((type == 0 || row.getIntValue("type") == type) && (month == null || row.getString("createTime").startsWith(month))) {
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        int size = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 10;
        int from = (Math.max(1, call.body.getIntValue("pageIndex")) - 1) * size;
        JSONArray records = new JSONArray();
        for (JSONObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            records.add(new JSONObject(true).fluentPut("title", row.getString("title"))
                    .fluentPut("createTime", row.getString("createTime")).fluentPut("amount", signedYuan(row.getLongValue("amount"), true)));
        }
        return new JSONObject().fluentPut("records", records);
    }

    /** Yuan with two decimals; "-" when out, and "+" when in if asked */
    private static String signedYuan(long cents, boolean plus) {
        return (cents < 0 ? "-" : plus ? "+" : "") + Shop.yuan(Math.abs(cents));
    }

    /** How many withdrawals the member made this month */
    private int withdrawalsThisMonth(Shop.User user) {
        String month = Shop.time(System.currentTimeMillis()).substring(0, 7);
        int count = 0;
        synchronized (shop) {
            for (Object o : shop.book(user, "ledger")) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("type") == rules.getIntValue("withdrawType") && row.getString("createTime").startsWith(month)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static long cents(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).longValue();
    }

    /** The amount asked for, in cents */
    private static long cents(Shop.Call call) throws Shop.Refusal {
        try {
            return Long.parseLong(call.body.getString("withdrawAmount"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Shop.Refusal(4207, "请输入提现金额");
        }
    }

    /** The tax on a withdrawal, in cents, rounded half up */
    private long tax(long cents) {
        return new BigDecimal(cents).multiply(new BigDecimal(rules.getString("withdrawTaxPercent")))
                .movePointLeft(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** The tax the amount asked for would pay */
    private Object taxPreview(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        return new JSONObject().fluentPut("feeYuan", Shop.yuan(tax(cents(call))));
    }

    /** The signed member's withdrawal page: the Alipay account, what can be withdrawn, times left this month, most at once, tax */
    private Object withdrawPage(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        JSONObject contract = signed(user);
        long cents = balance(shop, user);
        long can = Math.max(0, cents);
        JSONObject page = new JSONObject(true);
        page.put("account", String.valueOf(cents));
        page.put("accountYuan", signedYuan(cents, false));
        page.put("alipayAccount", contract.getString("alipayAccount"));
        page.put("canWithdrawBalance", String.valueOf(can));
        page.put("canWithdrawBalanceYuan", Shop.yuan(can));
        page.put("totalCanWithdrawBalance", Shop.yuan(can));
        page.put("canWithdrawNum", String.valueOf(Math.max(0, rules.getIntValue("withdrawTimesPerMonth") - withdrawalsThisMonth(user))));
        page.put("singleWithdrawAmount", rules.getString("singleWithdrawYuan"));
        page.put("tax", rules.getString("withdrawTaxPercent") + "%");
        return page;
    }

    private JSONObject signed(Shop.User user) throws Shop.Refusal {
        JSONObject contract = contract(user);
        if (contract == null) {
            throw new Shop.Refusal(4208, "请先完成电子签约");
        }
        return contract;
    }

    /**
     * A withdrawal to the contract's Alipay account: not less than the system parameter's least at
     * once, not more than the most at once nor the balance, within the times of this month. It
     * takes the amount off the balance (a negative row of the ledger).
     */
    private Object withdraw(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        signed(user);
        long amount = cents(call);
        String least = shop.seed.getJSONObject("systemParams").getString("MemberWithdrawCashMinAmountByOneTime");
        synchronized (shop) {
            if (amount <= 0) {
                throw new Shop.Refusal(4207, "请输入提现金额");
            }
            if (least != null && !least.isEmpty() && amount < cents(least)) {
                throw new Shop.Refusal(4209, "单次提现不少于" + least + "元");
            }
            if (amount > cents(rules.getString("singleWithdrawYuan"))) {
                throw new Shop.Refusal(4210, "单笔最多提现" + rules.getString("singleWithdrawYuan") + "元");
            }
            if (amount > balance(shop, user)) {
                throw new Shop.Refusal(4211, "超出可提现余额");
            }
            if (withdrawalsThisMonth(user) >= rules.getIntValue("withdrawTimesPerMonth")) {
                throw new Shop.Refusal(4212, "本月提现次数已用完");
            }
            JSONObject row = new JSONObject(true);
            row.put("type", rules.getIntValue("withdrawType"));
            row.put("title", rules.getString("withdrawTitle"));
            row.put("amount", -amount);
            row.put("createTime", Shop.time(System.currentTimeMillis()));
            shop.book(user, "ledger").add(row);
        }
        return true;
    }
}
