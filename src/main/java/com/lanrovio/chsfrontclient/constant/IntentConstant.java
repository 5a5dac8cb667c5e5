package com.lanrovio.chsfrontclient.constant;

/**
 * 类描述：关于意图的常量
 */
public class IntentConstant {
    /**
     * 从地址列表跳转到输入地址
     */
    public static final int INTENTFORRESULT = 21;
    /**
     * 全部订单页面跳转到
     */
    public static final int INTENTORDERLISTACTIVITY = 23;
    /**
     * 从输入地址页面返回地址列表(搜索到了地址)
     */
    public static final int INTENTFOADDRESSRRESULT = 24;
}
