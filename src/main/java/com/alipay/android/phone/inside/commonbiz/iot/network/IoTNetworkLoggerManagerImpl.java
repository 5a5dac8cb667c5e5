/*
 * Routes the network library's logging calls to DLogger, mapping each level to the matching
 * DLogger method; IotNetworkManger.activeLog makes it the default logger bean. Throwables are
 * reduced to their toString(), so stack traces are not kept.
 */
package com.alipay.android.phone.inside.commonbiz.iot.network;

import com.alipay.android.iot.iotsdk.transport.logging.biz.DLogger;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManager;

@SuppressWarnings("unused")
public class IoTNetworkLoggerManagerImpl implements LoggerManager {

    @Override
    public void info(String tag, String msg) {
        DLogger.i(tag, msg);
    }

    @Override
    public void verbose(String tag, String message) {
        DLogger.v(tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        DLogger.d(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        DLogger.w(tag, message);
    }

    @Override
    public void warn(String tag, Throwable tr) {
        DLogger.w(tag, tr.toString());
    }

    @Override
    public void warn(String tag, String message, Throwable tr) {
        // Message and throwable text are joined with no separator, e.g. "fail" and an IOException
        // give "failjava.io.IOException...".
        DLogger.w(tag, message + tr.toString());
    }


    @Override
    public void error(String tag, String message) {
        DLogger.e(tag, message);
    }

    @Override
    public void error(String tag, Throwable tr) {
        DLogger.e(tag, tr.toString());
    }

    @Override
    public void error(String tag, String message, Throwable tr) {
        DLogger.e(tag, message + tr.toString());
    }


    @Override
    public void printInfo(String tag, String msg) {
        // printInfo and printError take the same paths as info and error.
        DLogger.i(tag, msg);
    }

    @Override
    public void printError(String tag, Throwable tr) {
        DLogger.e(tag, tr.toString());
    }

}
