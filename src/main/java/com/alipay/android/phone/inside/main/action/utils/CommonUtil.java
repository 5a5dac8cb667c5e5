/*
 * Serializes an Android Bundle into a JSON object string, one entry per key.
 */
package com.alipay.android.phone.inside.main.action.utils;

import android.os.Bundle;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.Set;

import org.json.JSONObject;

public class CommonUtil {
    private static final String TAG = "OAuth_CommonUtil";
    
    public static String bundleJson(Bundle bundle) {
        // A null bundle gives an empty string, not "{}".
        if (bundle == null) {
            return "";
        }
        JSONObject bizData = new JSONObject();
        Set<String> keySet = bundle.keySet();
        for (String k : keySet) {
            // Each key is put separately, so a value that JSONObject rejects is logged and skipped
            // while the other keys are kept.
            try {
                bizData.put(k, bundle.get(k));
            } catch (Throwable e) {
                LoggerFactory.getTraceLogger().print(TAG, e);
            }
        }
        return bizData.toString();
    }
}
