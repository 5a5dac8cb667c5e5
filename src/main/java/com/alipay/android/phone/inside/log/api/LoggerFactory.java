/*
 * Four stateless logger singletons format their entries into text and funnel them through write,
 * which sends each line to logcat under the tag "inside/" plus the given tag. Trace calls choose
 * the priority directly. Behaviour and performance entries go at INFO, and exception entries go at
 * WARN with the case ID used as the tag.
 */
package com.alipay.android.phone.inside.log.api;

import android.util.Log;

import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.log.api.ex.ExceptionEnum;

import java.util.Arrays;

/**
 * The SDK's log entry point: trace, behaviour, exception and performance logs, written to logcat.
 */
public class LoggerFactory {
    private static final TraceLogger TRACE = new TraceLogger();
    private static final BehaviorLogger BEHAVIOR = new BehaviorLogger();
    private static final ExceptionLogger EXCEPTION = new ExceptionLogger();
    private static final PerfLogger PERF = new PerfLogger();

    public static TraceLogger getTraceLogger() {
        return TRACE;
    }

    public static BehaviorLogger getBehaviorLogger() {
        return BEHAVIOR;
    }

    public static ExceptionLogger getExceptionLogger() {
        return EXCEPTION;
    }

    public static PerfLogger getPerfLogger() {
        return PERF;
    }

    /**
     * A Throwable passed as msg is printed as its stack trace instead of its toString, and a
     * separate t has its stack trace appended after a newline. For example,
     * warn("ServiceExecutor", "startService x", e) logs "startService x", a newline and e's trace
     * under "inside/ServiceExecutor".
     */
    static void write(int priority, String tag, Object msg, Throwable t) {
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, "inside/" + tag, text);
    }

    public static class TraceLogger {
        public void debug(String tag, Object msg) {
            write(Log.DEBUG, tag, msg, null);
        }

        public void info(String tag, Object msg) {
            write(Log.INFO, tag, msg, null);
        }

        /**
         * Same output as info.
         */
        public void print(String tag, Object msg) {
            write(Log.INFO, tag, msg, null);
        }

        public void warn(String tag, Object msg) {
            write(Log.WARN, tag, msg, null);
        }

        public void warn(String tag, String msg, Throwable t) {
            write(Log.WARN, tag, msg, t);
        }

        public void error(String tag, Object msg) {
            write(Log.ERROR, tag, msg, null);
        }

        public void error(String tag, String msg, Throwable t) {
            write(Log.ERROR, tag, msg, t);
        }
    }

    public static class BehaviorLogger {
        public void addBehavior(Behavior behavior) {
            write(Log.INFO, "behavior", behavior, null);
        }

        /**
         * Builds the entry, writes it at once through addBehavior, and then hands it back to the
         * caller.
         */
        public Behavior add(String caseId, BehaviorType type, String code) {
            Behavior behavior = new Behavior();
            behavior.mUserCaseID = caseId;
            behavior.mBehaviorType = type;
            behavior.mBehaviorCode = code;
            addBehavior(behavior);
            return behavior;
        }

        public void addBehavior(String caseId, BehaviorType type, String code) {
            add(caseId, type, code);
        }

        public void addBehavior(String caseId, BehaviorType type, String code, String param1) {
            Behavior behavior = new Behavior();
            behavior.mUserCaseID = caseId;
            behavior.mBehaviorType = type;
            behavior.mBehaviorCode = code;
            behavior.param1(param1);
            addBehavior(behavior);
        }
    }

    public static class ExceptionLogger {
        public void addException(String caseId, String code) {
            write(Log.WARN, caseId, code, null);
        }

        /**
         * Throwable has no overload of its own here, so addException("barcode", "AuthRequestEx",
         * t) lands in this method: the message becomes "AuthRequestEx: " plus t's toString, and
         * t's stack trace is appended. An Object[] detail is spelled out with deepToString, so
         * {"a", 1} gives "code: [a, 1]".
         */
        public void addException(String caseId, String code, Object detail) {
            Object text = detail instanceof Object[] ? Arrays.deepToString((Object[]) detail) : detail;
            write(Log.WARN, caseId, code + ": " + text, detail instanceof Throwable ? (Throwable) detail : null);
        }

        public void addException(String caseId, String code, Throwable t, String detail) {
            write(Log.WARN, caseId, code + ": " + detail, t);
        }

        public void addException(ExceptionEnum type, String caseId, String code, Throwable t) {
            // The enum's name leads the message, e.g. "EXCEPTION CreateCodeEx".
            write(Log.WARN, caseId, type + " " + code, t);
        }

        public void addException(ExceptionEnum type, String caseId, String code, Throwable t, String detail) {
            write(Log.WARN, caseId, type + " " + code + ": " + detail, t);
        }
    }

    public static class PerfLogger {
        public void addPerf(String caseId, String code, Number value) {
            // addPerf("barcode", "gen", 12) logs "perf gen=12" at INFO under "inside/barcode".
            write(Log.INFO, caseId, "perf " + code + "=" + value, null);
        }
    }
}
