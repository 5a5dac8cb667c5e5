/*
 * Thin static wrapper over the trace logger obtained from LoggerFactory. Each logging method
 * prefixes the caller's tag with one shared prefix and forwards the message and/or throwable to a
 * trace-logger level. getExceptionMsg separately renders a throwable's stack trace into a String.
 */
package com.alipay.user.mobile.log;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 日志统一入口
 * 
 */
public class AliUserLog {

    /**
     * Prepended to every tag so all entries from these wrappers share one prefix, e.g. tag
     * "LogAgent" is logged as "LoginInside_LogAgent".
     */
    private static final String     TAG = "LoginInside_";

    public static void i(final String tag, final String msg) {
        LoggerFactory.getTraceLogger().info(TAG + tag, msg);
    }

    public static void e(final String tag, final String msg) {
        LoggerFactory.getTraceLogger().warn(TAG + tag, msg);
    }

    public static void e(final String tag, final Throwable tr) {
        LoggerFactory.getTraceLogger().warn(TAG + tag, tr);
    }

    public static void e(final String tag, final String msg, final Throwable tr) {
        LoggerFactory.getTraceLogger().error(TAG + tag, msg, tr);
    }

    public static void d(final String tag, final String msg) {
        LoggerFactory.getTraceLogger().debug(TAG + tag, msg);
    }

    public static void w(final String tag, final String msg) {
        LoggerFactory.getTraceLogger().warn(TAG + tag, msg);
    }

    public static void w(final String tag, final Throwable tr) {
        LoggerFactory.getTraceLogger().warn(TAG + tag, tr);
    }

    public static void w(final String tag, final String msg, final Throwable tr) {
        LoggerFactory.getTraceLogger().warn(TAG + tag, msg, tr);
    }

    public static String getExceptionMsg(final Throwable ex) {
        try {
            // A null throwable yields an empty string instead of throwing, and any failure while
            // printing also falls through to an empty string below.
            if (null == ex) {
                return "";
            }
            Writer info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            for (; cause != null; cause = cause.getCause()) {
            }
            // Closing flushes the PrintWriter into the StringWriter before its text is read.
            printWriter.close();
            return info.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
