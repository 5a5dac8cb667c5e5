/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. The link's log config; only its level is used here.
 */
package com.alipay.android.iot.iotsdk.transport.logging.biz;

public class LogCfg {
    public enum LogSubDir {
        CLOG
    }

    public enum Platform {
        Android
    }

    public enum LogLevel {
        VERBOSE, DEBUG, INF, WARN, ERROR
    }

    final LogLevel level;

    public LogCfg(String path, LogSubDir subDir, Platform platform, LogLevel level, boolean encrypt, boolean debug) {
        this.level = debug ? LogLevel.VERBOSE : level;
    }
}
