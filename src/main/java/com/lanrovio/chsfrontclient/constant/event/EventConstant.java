package com.lanrovio.chsfrontclient.constant.event;

/**
 * 类描述：事件常量
 */
public class EventConstant {
    /**
     * 是否登录成功
     */
    public static final int LOGINT_SUCCESS = 0x8001;
    /**
     * 登出成功
     */
    public static final int LOGOUT_SUCCESS = 0x8002;
    /**
     * 刷新外卖列表
     */
    public static final int REFRESHTAKELIST = 0x8003;
    /**
     * 获取验证手机号验证码时开始计时器刷新
     */
    public static final int REFRESHTATTIMER = 0x80014;
    /**
     * 获取验证码结束计时器刷新
     */
    public static final int STOPTIMMER = 0x8004;
    /**
     * 申请团长
     */
    public static final int APPLYHEADER = 0x8005;
    /**
     * 清理团长
     */
    public static final int CLEARHEAD = 0x8008;
    /**
     * 修改输入手机号页面跳转到更换团长界面
     */
    public static final int GOTOSHOPCART = 0x8006;
    /**
     * 更换外卖更换团长页面点击完成跳转到首页
     */
    public static final int GOTOHOME = 0x8007;
    /**
     * EditText的Focus事件刷新
     */
    public static final int REFRE_EDIT = 0x80015;
    /**
     * 刷新购物车中数量
     */
    public static final int REFRESH_SHOPPINGCART = 0x8009;
    /**
     * 刷新首页消息数
     */
    public static final int REFRESH_MESSAGECOUNT = 0x8010;
    /**
     * 同意协约之后进入主页设置选择的城市
     */
    public static final int MAINHOME = 0x9006;
    /**
     * 进入选择地址页面
     */
    public static final int CHOOSEADDRESS = 0x9007;
    /**
     * 进入选择红包待领取页面
     */
    public static final int CHOOSERED = 0x9008;
    /**
     * 进入选择扫码出门页面
     */
    public static final int CHOOSEDOOR = 0x9009;
    /**
     * 进入首页选择楼层
     */
    public static final int CHOOOSEFLOOR = 0x9013;
    /**
     * 进入我的钱包余额页面退出时刷新钱包余额
     */
    public static final int BACKBALANCE = 0x9014;
    /**
     * 绑定微信刷新授权界面
     */
    public static final int PHONEBINDWX = 0x9015;
    /**
     * 微信注册code获取建筑id
     */
    public static final int WXCODE = 0x9016;
    /**
     * 刷新当前首页位置信息
     */
    public static final int NOWLOCATION = 0x9017;
    /**
     * 刷新订单列表
     */
    public static final int REFRESHORDERLIST = 0x9010;
    /**
     * 刷新地址列表
     */
    public static final int REFRESHCARNUM = 0x9011;
    /**
     * 下单页面刷新购物车
     */
    public static final int REFRESHSHOPCARNUM = 0x9019;
    /**
     * 刷新首页分类列表
     */
    public static final int REFRESHCLASSIFY = 0x9020;
    /**
     * 刷新备注界面
     */
    public static final int ORDERNOTE = 0x9018;
    /**
     * 刷新下单页面的分类列表商品信息
     */
    public static final int REFRESHCLASSLIFYLIST = 0x9012;
    /**
     * 微信支付成功
     */
    public static final int WXPAYORDERSUCCESS = 0x9003;
    /**
     * 微信支付失败
     */
    public static final int WXPAYORDERFAILED = 0x9103;
    /**
     * 获取微信Token成功
     */
    public static final int WXTOKENSUCCESS = 0x9005;
    /**
     * 微信支付传递的参数
     */
    public static final int WXUSERINFOSUCCESS = 0x9004;
    /**
     * 关闭支付窗口
     */
    public static final int CLOSEPAYACTIVITY = 0x80133;
    /**
     * 支付宝支付成功
     */
    public static final int PAYORDERSUCCESS = 0x80134;
    /**
     * 刷首页模块
     */
    public static final int REFRESH_HOME_DIALOG = 0x80132;
    /**
     * 刷新年度报告
     */
    public static final int REFRESH_UPDATE_DIALOG = 0x80131;
    /**
     * 我的年度报告
     */
    public static final int REFRESH_MINEMESSAGE = 0x80130;
    /**
     * 全部订单跳转到外部的H5刷新小房子
     */
    public static final int REFRESH_ORDERLIST = 0x80125;
    /**
     * 关闭全部订单页面
     */
    public static final int CLOSE_ORDERLIST = 0x80126;
    /**
     * 刷新订单详情
     */
    public static final int REFRESH_ORDERDETAIL = 0x80127;
    /**
     * 刷新首页消息列表
     */
    public static final int REFRESH_HOMEMESSAGE = 0x80128;
    /**
     * 刷新首页标题
     */
    public static final int REFRESH_HOMETITLE = 0x80129;
    /**
     * 刷新首页右侧的分类判断是否有班上头条图标
     */
    public static final int REFRESH_CLASSIFY = 0x80135;
    /**
     * 点击替身登录本人身份后，刷新仓库条码
     */
    public static final int REFRESH_STOREHOUSECODE = 0x80136;
    /**
     * 跳转分类商品页面
     */
    public static final int GOCLASSIFY = 0x80123;
    /**
     * 选中条目
     */
    public static final int SELECT_CLASSIFY_ITEM = 0x80124;
}
