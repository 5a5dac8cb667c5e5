/*
 * Part of the stand-in for the shop's backend (see ShopServer): members. Log-in by SMS code or by
 * WeChat (the code WeChat's consent gave, exchanged for the WeChat user; a WeChat user with no
 * phone yet binds one, a new member first choosing an inviter among the group heads), the
 * member's profile, inviter, avatar and push device token, the counters of the mine tab, and
 * log-out. Each log-in gives a new random TOKEN, sent back in the TOKEN response header.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

class Members {

    private final Shop shop;

    Members(Shop shop) {
        this.shop = shop;
        shop.routes.put("member/code/login", this::smsLogin);
        shop.routes.put("public/wxapp/user-info", call -> shop.wechatUser(call.body.getString("code")));
        shop.routes.put("member/app-weixin/login", this::wechatLogin);
        shop.routes.put("member/wxapp/bind", this::bindPhone);
        shop.routes.put("member/info", call -> headerInfo(shop.user(call)));
        shop.routes.put("member/recommendMemberInfo", this::inviterInfo);
        shop.routes.put("member/recommendMember/update", this::bindInviter);
        shop.routes.put("public/logout", this::logout);
        shop.routes.put("member/mine/updateMemberInfo", this::updateProfile);
        shop.routes.put("public/images/upload", this::upload);
        shop.routes.put("public/app/bind/wechat", call -> bindWechat(shop.member(call), shop.wechatUser(call.body.getString("code"))));
        shop.routes.put("member/v2/my/index/info", this::mineCounters);
        shop.routes.put("api/msg/unread/count", call -> {
            shop.user(call);
            return 0;
        });
        shop.routes.put("api/msg/notify/open", this::deviceToken);
    }

    /** A new TOKEN for the member, sent back in the response's TOKEN header */
    private String logIn(Shop.Call call, Shop.User user) {
        String token = shop.login(user.mobile);
        call.newToken = token;
        String deviceToken = call.form == null ? null : call.form.get("deviceToken");
        if (deviceToken != null && !deviceToken.equals("0")) {
            user.deviceToken = deviceToken;
        }
        return token;
    }

    /** Log-in with the code sent by SMS; a number seen for the first time becomes a new member */
    private Object smsLogin(Shop.Call call) throws Shop.Refusal {
        String mobile = call.form.get("mobile");
        shop.checkCode(mobile, call.form.get("code"), true);
        return logIn(call, shop.member(mobile));
    }

    private Shop.User byWechat(String wechatUser) {
        for (Shop.User user : shop.members.values()) {
            if (wechatUser != null && wechatUser.equals(user.wechatUser)) {
                return user;
            }
        }
        return null;
    }

    /** Log-in as the member bound to the WeChat user; none bound yet answers an empty TOKEN */
    private Object wechatLogin(Shop.Call call) {
        Shop.User user = byWechat(call.form.get("username"));
        return user == null ? "" : logIn(call, user);
    }

    /**
     * Binds the WeChat user to the number that the SMS code proves. A number that is no member
     * yet needs an inviter: without one the answer offers the group heads and keeps the code.
     */
    private Object bindPhone(Shop.Call call) throws Shop.Refusal {
        String wechatUser = call.body.getString("appOpenId");
        String mobile = call.body.getString("mobile");
        if (wechatUser == null || wechatUser.isEmpty()) {
            throw new Shop.Refusal(4003, "微信授权已失效，请重新授权");
        }
        String inviter = call.body.getString("introsMemberId");
        boolean known = shop.members.containsKey(mobile);
        JSONObject answer = new JSONObject(true);
        if (!known && (inviter == null || inviter.isEmpty())) {
            shop.checkCode(mobile, call.body.getString("code"), false);
            JSONArray heads = new JSONArray();
            for (Shop.User head : shop.members.values()) {
                if (head.groupHead && heads.size() < 2) {
                    JSONObject row = new JSONObject(true);
                    row.put("memberId", head.memberId);
                    row.put("memberName", head.nickname);
                    row.put("photoPath", photo(head));
                    heads.add(row);
                }
            }
            answer.put("ifSuccess", false);
            answer.put("recommondMemberInfoSelectVoList", heads);
            return answer;
        }
        shop.checkCode(mobile, call.body.getString("code"), true);
        Shop.User user = shop.member(mobile);
        if (!known) {
            user.inviter = Integer.parseInt(inviter);
        }
        bindWechat(user, wechatUser);
        answer.put("ifSuccess", true);
        return answer;
    }

    /** The WeChat user belongs to this member alone from now on */
    private boolean bindWechat(Shop.User user, String wechatUser) {
        Shop.User before = byWechat(wechatUser);
        if (before != null) {
            before.wechatUser = null;
        }
        user.wechatUser = wechatUser;
        return true;
    }

    private String photo(Shop.User user) {
        return user.photo != null ? user.photo : shop.photo("m", user.memberId);
    }

    /** Who the member is; nothing for a visitor */
    private JSONObject headerInfo(Shop.User user) {
        if (user == null) {
            return null;
        }
        JSONObject info = new JSONObject(true);
        info.put("memberId", user.memberId);
        info.put("mobile", user.mobile);
        info.put("nickname", user.nickname);
        info.put("photo", photo(user));
        info.put("level", user.level);
        info.put("ifCanBindRec", user.inviter == 0 && !user.groupHead);
        return info;
    }

    private Shop.User byId(String memberId) {
        for (Shop.User user : shop.members.values()) {
            if (String.valueOf(user.memberId).equals(memberId)) {
                return user;
            }
        }
        return null;
    }

    /** Who the invitation code (a member id) stands for; no data when nobody */
    private Object inviterInfo(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        Shop.User inviter = byId(call.body.getString("recommendMemberId"));
        if (inviter == null) {
            return null;
        }
        JSONObject info = new JSONObject(true);
        info.put("memberName", inviter.nickname);
        info.put("photoPath", photo(inviter));
        return info;
    }

    /** A member without an inviter binds one, once; not oneself */
    private Object bindInviter(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        Shop.User inviter = byId(call.body.getString("recommendMemberId"));
        if (inviter == null || inviter == user) {
            throw new Shop.Refusal(4007, "邀请码无效");
        }
        if (user.inviter != 0) {
            throw new Shop.Refusal(4008, "已绑定邀请人");
        }
        user.inviter = inviter.memberId;
        return true;
    }

    /** The TOKEN ends */
    private Object logout(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        shop.users.remove(call.token);
        return true;
    }

    /** A new nickname and, if given, a new avatar */
    private Object updateProfile(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        String nickname = call.body.getString("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new Shop.Refusal(4009, "请输入昵称");
        }
        user.nickname = nickname.trim();
        if (call.body.getString("photo") != null) {
            user.photo = call.body.getString("photo");
        }
        return true;
    }

    /** Keeps each uploaded picture of a multipart request and answers where it is served */
    private Object upload(Shop.Call call) throws Shop.Refusal {
        shop.member(call);
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new Shop.Refusal(4010, "请选择图片");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JSONArray stored = new JSONArray();
        byte[] raw = call.raw;
        for (int start = indexOf(raw, boundary, 0); start >= 0; ) {
            int next = indexOf(raw, boundary, start + boundary.length);
            if (next < 0) {
                break;
            }
            int head = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head > 0 && head < next) {
                byte[] picture = java.util.Arrays.copyOfRange(raw, head + 4, next - 2);
                if (picture.length > 0) {
                    String path = "img/u" + (shop.uploads.size() + 1) + ".jpg";
                    shop.uploads.put(path, picture);
                    JSONObject row = new JSONObject(true);
                    row.put("url", shop.baseUrl + path);
                    stored.add(row);
                }
            }
            start = next;
        }
        if (stored.isEmpty()) {
            throw new Shop.Refusal(4010, "请选择图片");
        }
        return stored;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The mine tab's counters: unpaid orders, and coupons that can be used now (none for a visitor) */
    private Object mineCounters(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.user(call);
        int unpaid = 0;
        if (user != null) {
            shop.expireUnpaid(user);
        }
        for (Object order : user == null ? new JSONArray() : shop.book(user, "orders")) {
            if (((JSONObject) order).getIntValue("status") == 0) {
                unpaid++;
            }
        }
        int coupons = 0;
        for (Object coupon : user == null ? new JSONArray() : shop.book(user, "coupons")) {
            if (Shop.usable((JSONObject) coupon)) {
                coupons++;
            }
        }
        JSONObject counters = new JSONObject(true);
        counters.put("notPay", unpaid);
        counters.put("redpaperNum", coupons);
        return counters;
    }

    /** Where push messages reach the member's phone */
    private Object deviceToken(Shop.Call call) throws Shop.Refusal {
        Shop.User user = shop.member(call);
        user.deviceToken = call.body.getString("deviceToken");
        return true;
    }
}
