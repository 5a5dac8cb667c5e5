/*
 * Central table of endpoint strings for the client's network layer. Most entries are relative
 * paths with no scheme, host or leading slash, a few are absolute URLs, and REQUESTTYPE plus two
 * header lines describe JSON content. BASEURL is the only value computed at run time; it is read
 * from the YCAppContext singleton when the class is initialized, and every other field is a string
 * literal. Several endpoints are defined more than once in different versions side by side, so the
 * field a caller reads decides which server route is hit.
 */
package com.lanrovio.chsfrontclient.net;

import com.lanrovio.chsfrontclient.YCAppContext;

/**
 * Loading this class runs one non-literal initializer, the one for BASEURL. The literal fields are
 * compile-time constants, so classes that read only those get the text inlined and never trigger
 * this initialization.
 */
public class YCHttpUrl {
    /**
     * Captured once during class initialization from the context's baseUrl field, so a later
     * change to that field is not seen here. If getInstance() returns null, initialization fails
     * with ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
     */
    public static final String BASEURL = YCAppContext.getInstance().baseUrl;
    public static final String H5BASEURL = "https://app.shop.example/";
    /**
     * Also absolute and slash-terminated, so text appended to it lands under its sim/ segment.
     */
    public static final String REPLEASEURL = "https://m.release.example/sim/";
    /**
     * Holds the media type value alone with no header name, unlike HEADER_CONTENT_TYPE and
     * HEADER_ACCEPT further down.
     */
    public static final String REQUESTTYPE = "application/json";
    /**
     * Relative path with no leading slash, so it joins cleanly only onto a base that ends in '/'.
     * Like every literal here it is inlined into reading classes at compile time, so editing it
     * takes effect there only after those classes are recompiled.
     */
    public static final String GETHOMETABLIST = "member/mainpage/getBigTypeInfoList";
    public static final String GETCONTARCTINFO = "member/v2/contract/info";
    public static final String CHECKPHONE = "api/v2/phone/validate";
    public static final String GETMEMBERUPGRADEMESSGAE = "member/v2/upgrade/notify";
    public static final String GETSHOPCARTCOUNT = "member/cartGoods/count";
    /**
     * Points at a different route from GETSHOPCARTCOUNT (member/v3/cart/count versus
     * member/cartGoods/count). Both stay defined, and whichever field is read is the one
     * requested.
     */
    public static final String GETSHOPCARTCOUNTV3 = "member/v3/cart/count";
    /**
     * Ends with '/', unlike most paths, so text appended directly becomes a further path segment:
     * appending 42 gives member/mainpage/community/list/recent/42.
     */
    public static final String GETVILLAGEHISTORY = "member/mainpage/community/list/recent/";
    public static final String GETCLASSIFYTABV3 = "goods/categories";
    public static final String GETHOMEDATALIST = "member/mainpage/group/purchase/listpage";
    public static final String GETHOMESPECIALACTION = "public/special/activity/get";
    public static final String GETHOMECOMMENDTITLELIST = "public/goods/getRecommendTitle";
    public static final String GETHOMECOMMENDPRODUCTLIST = "member/goods/getRecommendList";
    public static final String GETHOMECOMMENDPRODUCTLISTV2 = "public/goods/getRecommendList";
    /**
     * The V3 suffix does not match a v3 path segment. This route is
     * public/goods/getAndroidRecommendList, a different method name from the two getRecommendList
     * variants above, which sit under member/ and public/.
     */
    public static final String GETHOMECOMMENDPRODUCTLISTV3 = "public/goods/getAndroidRecommendList";
    public static final String GETHOMEDETAILLISTV3 = "goods/goodsListByCategories";
    public static final String GETHOMEDETAILLISTV2 = "public/goods/listpage";
    public static final String SEARCHREALTIME = "public/goods/seach/related/pageList";
    public static final String SEARCHREALTIMEV3 = "goods/search";
    public static final String GETCLASSIFYPRODUCTLIST = "public/goods/display/goodsListPage";
    public static final String GETSEARCHCOMMEND = "public/search/banner/list";
    public static final String GETSEARCHWORLDSGET = "public/search/group/get";
    public static final String REFRESHSEARCHCOMMENDLABEL = "public/search/label/page";
    public static final String NEWSEARCHADDRESS = "api/place/search";
    public static final String GETPOSITIONFRONT = "public/nearest-shop";
    public static final String GETSELECTTIMEBEAN = "member/v2/order/times";
    public static final String PAYCOUPONLIST = "member/v2/order/create/redpaper/list";
    public static final String PAYCOUPONCOUNT = "member/v2/order/create/redpaper/num";
    public static final String GETORDERCOUNT = "member/order/weapp/getPayOrderAmount";
    public static final String GETPAYAGAINORDERPRICE = "member/v2/order/second/pay/calculate";
    public static final String NEWGETCLASSIFYTAB = "goods/newCategories";
    public static final String NEWPAYCOUPONLIST = "member/v3/order/create/redpaper/list";
    /**
     * Same pre/calcute route as GETPAYMESSAGE, but under member/v3 instead of member/v2.
     */
    public static final String NEWGETPAYMESSAGE = "member/v3/order/pre/calcute";
    public static final String GETINVITESHAREPHOTO = "member/invite/getInvitecodeUrl";
    public static final String GETINVITESHAREMESSAGE = "member/invite/forwardinvitecode";
    public static final String CONPONCLASSIFYTAB = "member/v2/redpaper/category";
    public static final String GETCOUPONPRODUCTLIST = "member/v2/redpaper/goods/list";
    public static final String GETMESSAGECOUNT = "api/msg/unread/count";
    public static final String NEWHOMEBANNER = "public/simple/banner/list";
    public static final String GETEXCHANGEREDPAPER = "api/rider/exchange/redpaper";
    public static final String GETGIFTCOUPON = "member/v2/redpaper/gifts-to-redpaper";
    public static final String GETCOUPONALLGOODSLIST = "member/v2/redpaper/category/goods";
    //首页
    public static final String HOMEBANNER = "public/banner/list";
    public static final String SEARCHADDRESS = "member/mainpage//community/list/search/";
    public static final String GETHOMEREDPACKED = "member/redpaper/noremind/paperlist";
    public static final String GETHOMEREDPACKEDV3 = "member/v2/redpaper/index/list";
    public static final String GETUSERBALANCECOUNT = "member/v2/balance/available";
    public static final String GETCOUPONLIST = "member/redpaper/memberRedpaperList";
    public static final String GETCOUPONLISTV2 = "member/v2/redpaper/list";
    public static final String GETPAYMESSAGE = "member/v2/order/pre/calcute";
    /**
     * Despite the V3 suffix, this field, GETAGAINPAYORDERMESSAGEV3 and CANELORDERPAYV3 all sit
     * under member/v2/order. GETPAYORDERMESSAGE and GETAGAINPAYORDERMESSAGE use the
     * member/order/app routes instead.
     */
    public static final String GETPAYORDERMESSAGEV3 = "member/v2/order/create";
    public static final String GETPAYADDRESS = "member/v2/order/default/address";
    public static final String GETAGAINPAYORDERMESSAGEV3 = "member/v2/order/second/pay";
    public static final String GETPAYORDERMESSAGE = "member/order/app/create";
    public static final String GETAGAINPAYORDERMESSAGE = "member/order/app/payAgain";
    public static final String CANELPAYORDER = "member/order/cancelOrder";
    public static final String CANELNOPAYORDER = "member/v2/order/cancel";
    public static final String CANELORDERPAY = "member/order/cancelPayOrder";
    public static final String CANELORDERPAYV3 = "member/v2/order/pay/cancel";
    public static final String DELETEORDER = "member/order/delete";
    public static final String CONFIRMGETPRODUCT = "member/order/confirm";
    public static final String GETORDERDETAIL = "member/order/info";
    public static final String GETORDERDETAILV3 = "member/order/detail";
    public static final String GETSHOPPINGCARTLIST = "member/purchasing/cart/goods/list";
    public static final String ADDTOSHOPCART = "member/purchasing/cart/goods/incr";
    public static final String MINUSTOSHOPCART = "member/purchasing/cart/goods/decr";
    public static final String DELETESHOPPINGCART = "member/purchasing/cart/goods/delByGoodsIds";
    /**
     * Cart changes come in two route families: member/purchasing/cart/goods above and
     * member/v2/cart here. GETSHOPPINGCARTLIST reads the first family and GETSHOPPINGCARTLISTV3
     * (member/v2/cart/all) reads the second.
     */
    public static final String ADDTOSHOPCARTV3 = "member/v2/cart/incr";
    public static final String MINUSTOSHOPCARTV3 = "member/v2/cart/decr";
    public static final String DELETESHOPPINGCARTV3 = "member/v2/cart/del";
    public static final String GETMINEADDRESSLIST = "member/address/list";
    public static final String GETMINEADDRESSINFO = "address/getInfo";
    public static final String DELETEADDRESS = "member/address/delete";
    public static final String GETORDERLIST = "member/order/list";
    public static final String GETCLASSIFYTAB = "public/goods/display/displayList";
    public static final String SEARCHPRODUCTV2 = "goods/getGoodsearchReal";
    public static final String GETVILLAGE = "member/mainpage/community/list";
    public static final String GETVILLAGEV2 = "public/area/community/list/vicinity";
    /**
     * Three nearby-location routes coexist: GETVILLAGE under member/mainpage, GETVILLAGEV2 under
     * public/area, and this one under public/storehouse.
     */
    public static final String GETVILLAGEV3 = "public/storehouse/nearby";
    public static final String CHECKADDRESS = "member/v2/order/address/check/send";
    public static final String GETSHAREPHOTO = "member/goods/getGoodsShareUrl";
    public static final String GETSHARECONTENTMESSAGE = "member/goods/app/wx/share/info";
    public static final String INFO = "member/mine/info";
    public static final String INFOV3 = "member/info";
    public static final String LOLOUT = "public/logout";
    //个人中心
    public static final String GETMINEFRAGMENTMESSAGE = "member/v2/my/index/info";
    public static final String GETMYFOLLOWERLIST = "member/fans/list";
    public static final String GETMYCOMMENDMESSAGE = "member/fans/page/info";
    public static final String GETMINEBUTTONSET = "public/personal/center/menu/list";
    public static final String GETMINEBALANCEINFO = "member/v2/balance/detail";
    public static final String GETMINEBALANCEMESSAGE = "member/v2/balance/info";
    public static final String MINEBALANCESELECTTYPELIST = "member/v2/balance/types";
    /**
     * This field, COMPUTEWITHDRAWCOMMSION and GETAPPLYWITHDRAWMESSAGE share the
     * member/v2/withdraw/ prefix and differ only in the final segment: apply, tax or page/data.
     */
    public static final String APPLYWITHDRAWMONEY = "member/v2/withdraw/apply";
    public static final String COMPUTEWITHDRAWCOMMSION = "member/v2/withdraw/tax";
    public static final String GETAPPLYWITHDRAWMESSAGE = "member/v2/withdraw/page/data";
    //获取地址
    public static final String GETADCODE = "https://api.map.baidu.com/geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_MAP_AK&location=";
    //获取配置参数
    public static final String GETSYSTEMPARAMS = "public/params/get";
    /**
     * The root prefix (public/, member/, api/ and so on) is written into each string itself.
     * Nothing in this class adds or changes it.
     */
    public static final String GETCITYINFO = "public/city/info";
    //商品详情
    public static final String GETPAYADDRESSLIST = "member/address/settle/list";
    public static final String GETDETAILBUYHISTORYLIST = "member/mainpage/saleGoodsRecordMemberPaths";
    /**
     * The V3 form drops the member/mainpage/ prefix but keeps the final segment. GOODSDETAILV3
     * likewise moves from member/mainpage/group/purchase/goodsInfo to goods/goodsDetail.
     */
    public static final String GETDETAILBUYHISTORYLISTV3 = "goods/saleGoodsRecordMemberPaths";
    public static final String GOODSDETAIL = "member/mainpage/group/purchase/goodsInfo";
    public static final String GOODSDETAILV3 = "goods/goodsDetail";
    //订单
    public static final String REFUNDORDER = "public/order/refund/requestRefund";
    public static final String REPLAYBUTORDER = "member/order/one/more";
    public static final String GETREFUNDMONEYCOUNT = "order/refund/applyReturnInfo";
    public static final String SETREFUNDLISTV3 = "order/refund/apply";
    public static final String GETREFUNDCAUSE = "order/refund/reason/list";
    //我的邀请
    public static final String GETCOMMENDUSERINFO = "member/recommendMemberInfo";
    public static final String SETUSERCOMMENDINFO = "member/recommendMember/update";
    //app版本更新
    public static final String APKUPDATE = "public/module/update/get";
    //登录
    public static final String SENDCODE = "public/mobile/code";
    public static final String LOGIN = "member/code/login";
    public static final String GETWXTOKEN = "public/wxapp/user-info";
    public static final String WXLOGIN = "member/app-weixin/login";
    public static final String WXBINDPHONE = "member/wxapp/bind";
    public static final String PHONEBINDWX = "public/app/bind/wechat";
    //获取签署合同信息
    static final String GET_AUTH_BIZ_DATA = "member/payInPerson/getAuthBizData";
    //确认认证合同信息
    public static final String SAVEALIPAYMESSAGE = "member/v2/contract/save";
    //授权
    static final String ALIPAY_AUTHORIZATION = "member/payInPerson/AliPayAuthorization";
    /**
     * Package-private, like ALIPAY_AUTHORIZATION and GET_AUTH_BIZ_DATA above, so only code in
     * com.lanrovio.chsfrontclient.net can reference these three.
     */
    static final String ALIPAY_DEL_AUTHORIZATION = "member/payInPerson/delAliPayAuthorization";
    //获取预售课程
    public static final String GETSEMINAREXERCISECOMMENDLIST = "public/banner/detailList/v2";

    //通用
    public static final String UPLOADIMAGE = "public/image/upload";
    public static final String GETCOMPANYLIST = "order/express/list";
    public static final String GETSERVICEGROUPID = "api/v2/customer/service/groupid";
    public static final String SETDEVICETOKEN = "api/msg/notify/open";
    //订单
    public static final String GETSHOPPINGCARTLISTV3 = "member/v2/cart/all";
    public static final String NEWCHECKSELECTADDRESS = "member/v2/order/settle/heads";
    /**
     * Same final segments, settle/heads, as NEWCHECKSELECTADDRESS, but under public/ rather than
     * member/v2/order/.
     */
    public static final String SELECTHEADLIST = "public/settle/heads";
    public static final String GETDISTRIBUTORPOSITION = "api/express/sender/location";


    /**
     * Holds a whole header line in 'Name: value' form, including the space after the colon.
     * REQUESTTYPE holds only the value.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type: application/json";
    public static final String HEADER_ACCEPT = "Accept: application/json";
    /**
     * Has no member/ prefix, unlike the update and add address routes that follow. It shares the
     * address/ root with GETMINEADDRESSINFO.
     */
    public static final String SETDEFAULTADDRESS = "address/setDefault";
    public static final String UPDATEMINEADDRESS = "member/address/update";
    public static final String ADDMINEADDRESS = "member/address/add";
    public static final String UPDATEUSERMESSAGE = "member/mine/updateMemberInfo";
    public static final String APPLYHEAD = "member/mine/header/apply";
    /**
     * Differs from UPLOADIMAGE only in images versus image, so the two fields name distinct
     * routes.
     */
    public static final String UPLOADPHOTO = "public/images/upload";
    public static final String SEARCHPRODUCT = "member/mainpage/goods/search";
    public static final String SEARCHADDRESSV2 = "public/area/community/list/search";
    public static final String SELETEREFUNDPRODUCTLIST = "order/refund/goods/canrefund";
    public static final String REFUNDORDERBYID = "order/refund/direct";
    public static final String SETFILLINNUMBER = "order/refund/expressIdUpdate";
    /**
     * Refund express-number updates have two routes: SETFILLINNUMBER under order/refund, and this
     * one starting at v2/ with the version first.
     */
    public static final String SETCOURIERNUMBER = "v2/order/refund/fill/expressNo";
    /**
     * This entry and the three comment routes below sit under system/, a root used nowhere else in
     * this class.
     */
    public static final String GETEVALUTIONCOMMENT = "system/comment/levels";
    public static final String GETCOMMENTLABELLIST = "system/comment/fast/reply/list";
    public static final String GETCOMMENTMESSAGE = "system/order/comment/info";
    public static final String SUBMITCOMMENT = "system/order/comment/submit";
    public static final String GETHOMESECKILLLIST = "member/activity/seckill/currentKillList";
    /**
     * The V2 form moves from member/activity/seckill to public/activity and drops the seckill
     * segment.
     */
    public static final String GETHOMESECKILLLISTV2 = "public/activity/currentKillList";
    public static final String GETHOMEDIALOG = "public/activity/popup/list";
    /**
     * Shares the public/banner root with HOMEBANNER, but ends in goods/page rather than list.
     */
    public static final String GETHOMEADVERTPRODUCTLIST = "public/banner/goods/page";
}
