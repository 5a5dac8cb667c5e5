/*
 * Forwards logging calls to the shared LoggerFactory loggers. logBehavor builds a Behavior record
 * from a case id, a result code, up to three params and a remark map, tags it with the given type
 * and hands it to the behavior logger. The four level-named methods all write through the trace
 * logger's info method, whatever their names.
 */
package com.alipay.android.phone.inside.api.utils;

import android.text.TextUtils;

import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import java.util.Map;

public class AXInsideLogHelper {

    public static void logBehavor(String case_id, String code_result, String param1, String param2,
                                  String param3, Map<String, String> ext, BehaviorType behaviorType) {
        Behavior behavor = newBehavior(case_id, code_result, param1, param2, param3, ext);
        behavor.mBehaviorType = behaviorType;
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);

    }

    /**
     * set behavior variable
     */
    private static Behavior newBehavior(String case_id, String code_result, String param1,
                                        String param2, String param3, Map<String, String> ext) {
        Behavior behavor = new Behavior();

        // Case id and result code are copied as given, even when null or empty. Each param is
        // assigned only when non-empty, otherwise the field keeps whatever value Behavior's
        // constructor gave it.
        behavor.mUserCaseID = case_id;
        behavor.mBehaviorCode = code_result;
        if (!TextUtils.isEmpty(param1))
            behavor.mParam1 = param1;
        if (!TextUtils.isEmpty(param2))
            behavor.mParam2 = param2;
        if (!TextUtils.isEmpty(param3))
            behavor.mParam3 = param3;
        // A null map adds no remarks; otherwise each entry becomes one remark, keyed as in the
        // map.
        if (ext != null) {
            for (String key : ext.keySet()) {
                behavor.addRemark(key, ext.get(key));
            }
        }
        return behavor;

    }

    public static void info(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        // Writes at info level, like warn and error below, so the trace log does not tell these
        // levels apart.
        LoggerFactory.getTraceLogger().info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);

    }

    public static void error(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);

    }

}
