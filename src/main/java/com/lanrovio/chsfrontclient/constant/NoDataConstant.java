package com.lanrovio.chsfrontclient.constant;

/**
 * 类描述：数据提醒常量
 */
public class NoDataConstant {
    /**
     * 头布局对应的数据提醒
     */
    public static final int NODATA = 69632;
    /**
     * 头布局对应的数据界面提醒
     */
    public static final int NOBANNER = 69633;
    /**
     * 外卖暂未开通
     */
    public static final int NOTAKEOUT = 69634;
    /**
     * 账户异常
     */
    public static final int NOACCOUNT = 69635;
    /**
     * 暂无收益
     */
    public static final int NOINCOME = 69636;
    /**
     * 无历史提现记录
     */
    public static final int NOHISTORYDATA = 69637;
    /**
     * 无搜索数据
     */
    public static final int NOSEARCHREALDATA = 69638;
}
