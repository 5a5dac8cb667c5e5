package com.alipay.android.phone.inside.commonbiz.ids;

import com.alipay.android.phone.inside.framework.LauncherApplication;

import org.json.JSONObject;

/**
 * What the host app tells the SDK about itself: taken from each request (third-party flag, push
 * device id) and from the host's package. The Taobao ids (havana id, sid) are not given by a
 * wallet-channel host and stay empty.
 */
public class OutsideConfig {
    private static volatile boolean sThirdPartyApp;
    private static volatile String sPushKey = "";

    /**
     * Called with each request's parameters. A request without a push device id keeps the last one.
     */
    public static void update(JSONObject params) {
        sThirdPartyApp = params.optBoolean("isThirdPartyApp", false);
        String pushKey = params.optString("pushDeviceId");
        if (pushKey.length() > 0) {
            sPushKey = pushKey;
        }
    }

    public static boolean isThirdPartyApp() {
        return sThirdPartyApp;
    }

    public static String getPushKey() {
        return sPushKey;
    }

    public static String getAppKey() {
        return LauncherApplication.getInstance().getPackageName();
    }

    public static String getHavanaId() {
        return "";
    }

    public static String getSid() {
        return "";
    }
}
