/*
 * Stand-in for the mobile network SDK's logging hook (com.alipay.mobile.common.netsdkextdependapi):
 * holds the logger the app plugs in.
 */
package com.alipay.mobile.common.netsdkextdependapi.logger;

public class LoggerManagerFactory {
    private static final LoggerManagerFactory INSTANCE = new LoggerManagerFactory();
    private volatile LoggerManager mDefaultBean;

    public static LoggerManagerFactory getInstance() {
        return INSTANCE;
    }

    public void setDefaultBean(LoggerManager bean) {
        mDefaultBean = bean;
    }
}
