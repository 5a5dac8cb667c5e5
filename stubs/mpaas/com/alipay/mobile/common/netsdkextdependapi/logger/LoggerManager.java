/*
 * Stand-in for the mobile network SDK's logging hook (com.alipay.mobile.common.netsdkextdependapi,
 * no registry serves it): the logger the app plugs in.
 */
package com.alipay.mobile.common.netsdkextdependapi.logger;

public interface LoggerManager {
    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void warn(String tag, Throwable tr);

    void warn(String tag, String msg, Throwable tr);

    void error(String tag, String msg);

    void error(String tag, Throwable tr);

    void error(String tag, String msg, Throwable tr);

    void printInfo(String tag, String msg);

    void printError(String tag, Throwable tr);
}
