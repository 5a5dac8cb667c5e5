/*
 * Builds the OTP check parameters, a JSON string holding the push key, app key and tid. It also
 * builds the preference keys under which those parameters and the OTP token are stored. The token
 * key takes a different form when barcode degrade is configured.
 */
package com.alipay.android.phone.inside.barcode.util;

import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BarcodeChecker {

    /**
     * Copies each map entry into JSON. org.json drops a key whose value is null, so a missing
     * config value is left out rather than written as null. Key order follows the HashMap and is
     * not fixed.
     */
    public static String getCheckParams() {
        JSONObject json = new JSONObject();
        Map<String, String> map = getCheckMapParams();
        if (map != null) {
            for (String key : map.keySet()) {
                try {
                    json.put(key, map.get(key));
                } catch (Throwable t) {
                    LoggerFactory.getTraceLogger().print("inside", t);
                }
            }
        }
        return json.toString();

    }

    private static Map<String, String> getCheckMapParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pushKey", OutsideConfig.getPushKey());
        map.put("appKey", OutsideConfig.getAppKey());
        map.put("tid", RunningConfig.getTid(true));
        return map;
    }

    public static String getCheckKey() {
        return "otp_check_params_" + RunningConfig.getStoreKey();
    }

    /**
     * 返回otp token的存储key
     */
    public static String getStoreKey() {
        if(StaticConfig.isBarcodeDegrade()) {
            return getDegradeStoreKey();
        }
        return "otp_token_" + RunningConfig.getStoreKey();
    }

    /**
     * In degrade mode the key is built from the user id and tid, so user "u1" and tid "t1" give
     * otp_token_u1_t1.
     */
    private static String getDegradeStoreKey() {
        return "otp_token_" + RunningConfig.getUserId() + "_" + RunningConfig.getTid(true);
    }
}
