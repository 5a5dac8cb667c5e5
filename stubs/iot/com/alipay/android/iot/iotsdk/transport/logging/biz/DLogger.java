/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. The link's logger, writing to logcat above the configured level.
 */
package com.alipay.android.iot.iotsdk.transport.logging.biz;

import android.util.Log;

public class DLogger {
    private static volatile LogCfg.LogLevel sLevel = LogCfg.LogLevel.INF;

    public static void Init(LogCfg cfg) {
        sLevel = cfg.level;
    }

    private static void log(LogCfg.LogLevel level, int priority, String tag, String msg) {
        if (level.ordinal() >= sLevel.ordinal()) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        log(LogCfg.LogLevel.VERBOSE, Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(LogCfg.LogLevel.DEBUG, Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(LogCfg.LogLevel.INF, Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LogCfg.LogLevel.WARN, Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LogCfg.LogLevel.ERROR, Log.ERROR, tag, msg);
    }
}
