/*
 * Obtains and stores the OTP seed used for barcodes, either by calling the device facade RPC with
 * this device's details or by taking a URL-encoded JSON memo from the caller. Both paths save the
 * user id first, then the encrypted factors, which go to a barcode plugin service, and then a
 * server time offset kept in encrypted preferences. The memo path also applies channel
 * configuration. The scene passed to the constructor prefixes the behavior log event names, and
 * the RPC path reports SUCCESS, UNAUTH or FAILED.
 */
package com.alipay.android.phone.inside.barcode.util;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.barcode.rpc.BarcodeFacadeFactory;
import com.alipay.android.phone.inside.barcode.rpc.MobileDeviceFacade;
import com.alipay.android.phone.inside.barcode.rpc.otp.InitDeviceResultPB;
import com.alipay.android.phone.inside.barcode.rpc.otp.MobileTokenReq2PB;
import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.storage.pref.EncryptPrefUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class OtpSeedUpdate {
    protected static final String TAG = "inside";
    public static final String CODE_SUCCESS = "SUCCESS";
    public static final String CODE_UNAUTH = "UNAUTH";
    public static final String CODE_FAILED = "FAILED";
    static String KEY_ENCRYPTED_FACTORS = "encryptedFactors";
    static String KEY_TIMESPAN = "serverTimespan";
    static String KEY_ALIPAY_USER_ID = "alipayUserId";
    static String KEY_INSIDE_CHANNEL_INFO = "insideChannelInfo";

    private String mScence;

    public OtpSeedUpdate(String scence) {
        mScence = scence;
    }

    /**
     * Any Exception from the RPC path, including a failed save of the factors, is logged and
     * turned into FAILED instead of propagating.
     */
    public String initOtpSeed() throws Exception {
        String resultCode;
        try {
            resultCode = initOtpSeedSync();
        } catch (Exception ex) {
            LoggerFactory.getExceptionLogger().addException("barcode", "InitOtpSeedEx", ex);
            resultCode = CODE_FAILED;
        }
        return resultCode;
    }

    private String initOtpSeedSync() throws Exception {
        MobileTokenReq2PB req = new MobileTokenReq2PB();
        Bundle bundle = getTidInfo();
        // If the tid service returns null, these reads throw NullPointerException and initOtpSeed
        // reports FAILED. Missing keys simply leave the fields null.
        req.tid = bundle.getString("Tid");
        req.osType = "android";
        req.osVersion = Build.VERSION.RELEASE;
        req.imei = bundle.getString("IMEI");
        req.imsi = bundle.getString("IMSI");
        req.applicationName = LauncherApplication.getInstance().getPackageName();
        req.scene = "alipayinside";
        req.authRequired = true;
        req.supportedCodeTypes = new ArrayList<String>();
        req.supportedCodeTypes.add("CODE_18");
        req.supportedCodeTypes.add("CODE_19");
        // CODE_19 is required only when the config value is exactly "true"; a missing or different
        // value selects CODE_18. Both code types are advertised as supported either way.
        if (TextUtils.equals(StaticConfig.getConfig("requiredCode19"), "true")) {
            req.requiredCodeType = "CODE_19";
        } else
            req.requiredCodeType = "CODE_18";
        MobileDeviceFacade deviceFacade = BarcodeFacadeFactory.getMobileDeviceFacade();
        InitDeviceResultPB result = deviceFacade.initDeviceEncrypted2(req);
        String resultCode;
        // success is a Boolean that gets unboxed here, so a null success, or a null result, throws
        // and ends as FAILED.
        if (result.success) {
            // record log
            LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "InitOtpSuccess");
            // If saving the factors throws, the server offset is never saved, even though the user
            // id already was.
            saveAlipayUserId(result.userId);
            saveEncryptedFactors(result.enctryptedFactors, true);
            saveServerTimespan(false, result.serverTime);
            resultCode = CODE_SUCCESS;
        } else {
            // Code 2502 also clears the stored tid before reporting UNAUTH, while 2503 reports
            // UNAUTH and keeps the tid. Any other code is FAILED, and the full result is logged in
            // each case.
            if (TextUtils.equals(result.resultCode, "2502")) {
                LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "InitOtpUnauth_2502", result.toString());
                clearTid();
                resultCode = CODE_UNAUTH;
            } else if (TextUtils.equals(result.resultCode, "2503")) {
                LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "InitOtpUnauth_2503", result.toString());
                resultCode = CODE_UNAUTH;
            } else {
                LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "InitOtpFailed", result.toString());
                resultCode = CODE_FAILED;
            }
        }
        return resultCode;
    }

    /**
     * A failure here is only logged, so the caller still returns UNAUTH.
     */
    private void clearTid() {
        Bundle bundle = new Bundle();
        bundle.putString("bizAction", "bizActionClearTid");
        try {
            ServiceExecutor.startServiceForResult("CASHEIR_PLUGIN_TID_ACTION", bundle);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "ClearTidEx", t);
        }
    }

    /**
     * Encodes the JSON so it can reuse the memo overload, which decodes it again; updateCheckParam
     * becomes setCheckKey there.
     */
    public void saveOtpSeed(JSONObject json, boolean updateCheckParam) throws Exception {
        saveOtpSeed(URLEncoder.encode(json.toString(), "UTF-8"), updateCheckParam);
    }

    public void saveOtpSeed(String memo, boolean setCheckKey) throws Exception {
        String newMemo = URLDecoder.decode(memo, "UTF-8");
        // A memo wrapped in doubled braces loses one brace at each end so it parses as a single
        // JSON object; for example {{"a":1}} becomes {"a":1}.
        if (newMemo.startsWith("{{") && newMemo.endsWith("}}")) {
            newMemo = newMemo.substring(1, newMemo.length() - 1);
        }
        JSONObject json = new JSONObject(newMemo);
        // optString with a null fallback yields null for a missing key. A missing user id is only
        // logged, but missing factors throw, and the method stops before the offset and channel
        // info are saved.
        saveAlipayUserId(json.optString(KEY_ALIPAY_USER_ID, null));
        saveEncryptedFactors(json.optString(KEY_ENCRYPTED_FACTORS, null), setCheckKey);
        saveServerTimespan(true, json.optString(KEY_TIMESPAN, null));
        saveChannelInfo(newMemo);
    }


    /**
     * Exceptions from parsing or from the update are caught and logged as a failure. An absent or
     * empty channel info entry counts as success without touching OtpManager.
     */
    public void saveChannelInfo(String memo) {
        boolean success = false;
        try {
            JSONObject json = new JSONObject(memo);
            String channelInfo = json.optString(KEY_INSIDE_CHANNEL_INFO, "");
            if (!TextUtils.isEmpty(channelInfo)) {
                OtpManager.getInstance().updateDefaultCodeConfig(channelInfo);
            }
            success = true;
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "SaveChannelInfoEx", e);
        }
        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, mScence + "SaveDefaultChannelConfig|" + success);
    }

    private Bundle getTidInfo() throws Exception {
        Bundle input = new Bundle();
        input.putBoolean("IsLoadLocal", false);
        Bundle res = (Bundle) ServiceExecutor.startServiceForResult("com.alipay.android.phone.inside.PHONE_CASHIER_GET_TID", input);
        return res;
    }

    public void saveServerTimespan(boolean isTimespan, String memoTimeSpan) {
        // An empty value is only logged at this point; the parse below then fails and is caught,
        // so nothing is stored.
        if (TextUtils.isEmpty(memoTimeSpan)) {
            LoggerFactory.getExceptionLogger().addException("auth", "OptSeedServerTimeEmpty", "");
        }
        try {
            String timeSpan;
            // Memo values are already offsets and are only checked by parsing, so "+5" is stored
            // as "5".
            if (isTimespan) {
                timeSpan = String.valueOf(Long.parseLong(memoTimeSpan));
            } else {  // 服务端返回的是服务器时间(秒)，需换算为时间差
                // For example, server "1000" with a local clock of 990500 ms gives 1000 - 990 =
                // "10"; integer division drops the leftover 500 ms.
                long systemTime = System.currentTimeMillis();
                timeSpan = String.valueOf(Long.parseLong(memoTimeSpan) - systemTime / 1000L);
            }
            EncryptPrefUtil.putString("alipay_inside_keys", "server_timespan", timeSpan);
            LoggerFactory.getBehaviorLogger().addBehavior("rpc", BehaviorType.EVENT, mScence + "SaveServerTimespan", "isTimespan:" + isTimespan + ", serverTime:" + memoTimeSpan + ", serverTimespan:" + timeSpan);
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("otpseed", "SaveServerTimespanEx", throwable);
        }
    }

    /**
     * An empty user id is only logged and nothing is stored; the method does not throw in that
     * case, so the seed flow continues.
     */
    private void saveAlipayUserId(String userId) {
        boolean success = false;
        if (!TextUtils.isEmpty(userId)) {
            UserIdUtil.setUserIdForTao(OutsideConfig.getHavanaId(), userId);
            success = true;
        } else {
            LoggerFactory.getExceptionLogger().addException("auth", "OptSeedAlipayUserIdEmpty", "");
        }
        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, mScence + "BarcodeUserIdSave|" + success);
    }

    /**
     * Unlike the other save methods, this one throws, both on empty factors and when the plugin
     * reports false, which aborts the calling save.
     */
    private void saveEncryptedFactors(String encryptedFactors, boolean setCheckKey) throws Exception {
        if (TextUtils.isEmpty(encryptedFactors)) {
            LoggerFactory.getExceptionLogger().addException("auth", "OptSeedEncryptedFactorsEmpty", encryptedFactors);
            throw new Exception("encryptedFactors is empty");
        }
        Bundle input = new Bundle();
        input.putBoolean("update_check_params", setCheckKey);
        input.putString("otp_seed", encryptedFactors);

        // The plugin reply is cast to Boolean and unboxed, so a null or non-Boolean reply also
        // throws.
        boolean success = (Boolean) ServiceExecutor.startServiceForResult("BARCODE_PLUGIN_UPDATE_SEED", input);
        LoggerFactory.getBehaviorLogger().addBehavior("auth", BehaviorType.EVENT, mScence + "UpdateOptSeed|" + success);

        if (!success) {
            throw new Exception("update otp ex");
        }
    }

}
