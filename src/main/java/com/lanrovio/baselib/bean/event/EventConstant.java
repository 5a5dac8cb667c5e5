/*
 * Holds the int codes that tell app events apart, such as login, refresh, payment and cart events,
 * and has only static final int fields. A code is of use only while it differs from every other,
 * and each value shown here is distinct. As compile-time constants they are copied into the
 * classes that read them, so a changed value takes effect there only after those classes are
 * recompiled. The values fall in three hex ranges: 0x8001 to 0x8010, 0x9003 to 0x9103, and 0x80014
 * to 0x80151.
 */
package com.lanrovio.baselib.bean.event;

/**
 * <pre>
 *     desc   : 事件常量
 * </pre>
 */
public class EventConstant {

    // ******************************************************主更事件**********************************************************


    public static final int LOGINT_SUCCESS = 0x00008001;
    /**
     * Codes in this block count up by one from 0x00008001; a new code needs a value not already
     * taken anywhere in the class.
     */
    public static final int LOGOUT_SUCCESS = 0x00008002;
    public static final int REFRESHTAKELIST = 0x00008003;
    public static final int STOPTIMMER = 0x00008004;
    public static final int APPLYHEADER = 0x00008005;
    public static final int GOTOSHOPCART = 0x00008006;
    /**
     * GOTOHOME, 0x00008007, is a different code from MAINHOME, 0x00009006, further down; a handler
     * matching one does not match the other.
     */
    public static final int GOTOHOME = 0x00008007;
    public static final int CLEARHEAD = 0x00008008;
    /**
     * 0x00008009 is 32777 and the next code, 0x00008010, is 32784 because the digits are hex, so
     * 0x0000800A to 0x0000800F are unused. This code also differs from the other cart codes,
     * 0x00009011, 0x00009019 and 0x00080145.
     */
    public static final int REFRESH_SHOPPINGCART = 0x00008009;

    /** 刷新消息数目 */
    public static final int REFRESH_MESSAGECOUNT = 0x00008010;

////////////////////////////////////////////////////////////////////////////////////////////////////

    /** 刷新倒计时 */
    public static final int REFRESHTATTIMER = 0x00080014;
    /**
     * 0x00080015 shares the 0x800xx range with the order and home codes below, such as 0x00080125,
     * but sits 0x110 under them, so the two do not clash.
     */
    public static final int REFRE_EDIT = 0x00080015;
    /** 关闭订单列表的ACTIVITY */
    public static final int CLOSE_ORDERLIST = 0x00080126;
    /** 刷新订单列表的ACTIVITY */
    public static final int REFRESH_ORDERLIST = 0x00080125;
    /** 刷新订单详情列表的ACTIVITY */
    public static final int REFRESH_ORDERDETAIL = 0x00080127;
    /** 刷新主页消息列表 */
    public static final int REFRESH_HOMEMESSAGE = 0x00080128;
    /** 刷新主页头部标题 */
    public static final int REFRESH_HOMETITLE = 0x00080129;
    /** 选择分类列表中的某一项 */
    public static final int SELECT_CLASSIFY_ITEM = 0x00080124;

    // 常用到的主页码值
    /** 主页 */
    public static final int MAINHOME = 0x00009006;

    /** 地址 */
    public static final int CHOOSEADDRESS = 0x00009007;
    /**
     * Every value from 0x00009003 to 0x00009009 and from 0x00009010 to 0x00009020 is used
     * somewhere in this class, so a new code in this range must be checked against the whole list.
     */
    public static final int CHOOSERED = 0x00009008;
    /** 几单元 */
    public static final int CHOOSEDOOR = 0x00009009;
    /** 几楼 */
    public static final int CHOOOSEFLOOR = 0x00009013;
    /** 回到余额界面 */
    public static final int BACKBALANCE = 0x00009014;
    /** 绑定手机修改状态 */
    public static final int PHONEBINDWX = 0x00009015;

    /** 微信授权码 */
    public static final int WXCODE = 0x00009016;

    /** 当前位置 */
    public static final int NOWLOCATION = 0x00009017;
    /** 订单备注 */
    public static final int ORDERNOTE = 0x00009018;
    /** 刷新购物车数目 */
    public static final int REFRESHSHOPCARNUM = 0x00009019;
    /** 刷新购物车数量 */
    public static final int REFRESHCARNUM = 0x00009011;
    /** 刷新分类列表 */
    public static final int REFRESHCLASSLIFYLIST = 0x00009012;

    /** 微信支付成功 */
    public static final int WXPAYORDERSUCCESS = 0x00009003;

    /** 获取个人信息成功 */
    public static final int WXUSERINFOSUCCESS = 0x00009004;
    /** 获取token成功 */
    public static final int WXTOKENSUCCESS = 0x00009005;

    /** 微信支付失败 */
    public static final int WXPAYORDERFAILED = 0x00009103;
/////////////////////////////////  首页事件START //////////////////////////////////////////////////

    /** 刷新状态订单数量 */
    public static final int REFRESHORDERLIST = 0x00009010;
    /** 关闭支付界面 */
    public static final int CLOSEPAYACTIVITY = 0x00080133;
    /** 支付订单成功 */
    public static final int PAYORDERSUCCESS = 0x00080134;
    /** 切换分类 */
    public static final int GOCLASSIFY = 0x00080123;
    /** 刷新分类列表 */
    public static final int REFRESHCLASSIFY = 0x00009020;
    /** 关闭选择自提点 进入刷新自提点页面 */
    public static final int CLOSE_SELECT_HOME_ADDRESS = 0x00080139;
    /** 选择自提点更新列表界面 */
    public static final int SELECT_UPDATE_HOME_ADDRESS = 0x00080138;
    /** 选择提货点 */
    public static final int SELECT_HOME_HEAD = 0x00080137;
    /** 仓库池刷新 */
    public static final int REFRESH_STOREHOUSECODE = 0x00080136;
    /** 商品分类点击事件 */
    public static final int REFRESH_CLASSIFY = 0x00080135;
    /** 刷新主页弹框 */
    public static final int REFRESH_HOME_DIALOG = 0x00080132;
    /** 刷新更新弹框 */
    public static final int REFRESH_UPDATE_DIALOG = 0x00080131;
    /** 刷新我的页面数据 */
    public static final int REFRESH_MINEMESSAGE = 0x00080130;
    /** 更新地址后关闭支付界面 */
    public static final int UPDATE_ADDRESS_CLOSE_PAYACTIVITY = 0x00080140;
    // 刷新优惠卷列表
    public static final int REFRESH_COUPONLIST = 0x00080141;
    // 刷新主页时间
    public static final int REFRESH_TIME = 0x00080142;
    // 设置商品详情弹框信息
    public static final int SET_GOODDETAILDIALOG_MESSAGE = 0x00080143;
    // 为您推荐更新
    public static final int HOMEREFESHCOMMENDPRODUCT = 0x00080148;
    /** 为您推荐加载 */
    public static final int HOMELOADMORECOMMENDPRODUCT = 0x00080149;

/////////////////////////////////  首页事件END /////////////////////////////////////////////////////

//////////////////////////////////////购物车事件START////////////////////////////////////////////////////////////

    /** 飞入购物车 */
    public static final int ADD_SHOPPINGCARTP_RODUCT_IAMGE = 0x00080144;
    /** 主页面购物车上方显示 */
    public static final int REFRESH_HOME_SHOPCARTCOUNT = 0x00080145;

////////////////////////////////////订单商品刷新事件START///////////////////////////////////////////////////////

    /** 订单详情刷新 */
    public static final int REFRESHORDERDETAIL = 0x00080146;
    /** 设置ViewPager高度 */
    public static final int SETVIEWPAGERHEIGHT = 0x00080147;

    // 定位后刷新主页消息
    public static final int LOCATIONREFRESHHOMEMESSAGE = 0x00080151;
/**
 * 刷新主页仓库
 */
    public static final int REFRESHMAINSTOUSEHODE = 0x00080150;
}
