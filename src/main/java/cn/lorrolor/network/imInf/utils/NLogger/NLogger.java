/*
 * Writes SDK log lines to android.util.Log under the tag "lorrolor", or under "lorrolor-" plus a
 * sub-tag through a Printer made by t(tag). Arguments are formatted with String.format only when
 * given, so a "%" in a plain message is logged as it is.
 */
package cn.lorrolor.network.imInf.utils.NLogger;

import android.util.Log;

/** The SDK's log: printf-style messages, under a sub-tag when taken through t(tag). */
public class NLogger {
    private static final String TAG = "lorrolor";

    /**
     * A new Printer is made on each call.
     */
    public static Printer t(String tag) {
        return new Printer(TAG + "-" + tag);
    }

    public static void i(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        try {
            return args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
        } catch (RuntimeException e) {
            // A format string that doesn't fit its arguments logs the raw message instead of
            // throwing.
            return msg;
        }
    }

    public static class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void i(String msg, Object... args) {
            Log.i(tag, format(msg, args));
        }

        public void e(String msg, Object... args) {
            Log.e(tag, format(msg, args));
        }

        public void json(String json) {
            Log.i(tag, String.valueOf(json));
        }
    }
}
