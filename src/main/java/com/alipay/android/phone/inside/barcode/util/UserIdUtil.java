package com.alipay.android.phone.inside.barcode.util;

import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.storage.pref.EncryptPrefUtil;

import org.json.JSONObject;

/**
 * The wallet user whose OTP seed is stored here, per host (havana) id.
 */
public class UserIdUtil {
    private static final String FILE = "alipay_inside_keys";

    public static void setUserIdForTao(String havanaId, String userId) {
        EncryptPrefUtil.putString(FILE, "alipay_user_id_" + havanaId, userId);
    }

    public static String getUserId(String havanaId) {
        return EncryptPrefUtil.getString(FILE, "alipay_user_id_" + havanaId, "");
    }

    /**
     * False only when the request names a wallet user ("alipayUserId") other than the one whose
     * seed is stored: that seed must not make codes for another user. Without a stored seed there
     * is nobody to differ from.
     */
    public static boolean matchAlipayUserId(JSONObject args) {
        String requested = args.optString("alipayUserId");
        String stored = RunningConfig.getUserId();
        if (TextUtils.isEmpty(requested) || TextUtils.isEmpty(stored) || !hasSeed()) {
            return true;
        }
        return TextUtils.equals(requested, stored);
    }

    private static boolean hasSeed() {
        try {
            return SecurityGuardManager.getInstance(LauncherApplication.getInstance()).getSafeTokenComp()
                    .isTokenExisted(BarcodeChecker.getStoreKey());
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().print("inside", t);
            return false;
        }
    }
}
