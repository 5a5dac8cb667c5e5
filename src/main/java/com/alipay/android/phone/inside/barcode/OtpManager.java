/*
 * Manages the payment-code token kept in the security component. updateOtp stores the token seed
 * and, on a main login, a snapshot of check parameters. generateBarcode later compares that
 * snapshot with the current parameters and only then asks the token component for a one-time code
 * built from server-adjusted time and an optional channel index. generateBarcodeByPolicy wraps the
 * code with channel display fields from CodeConfigManager, and deleteSeed removes both stored
 * items. The remaining methods pass payment-result polling and acknowledgement straight to
 * BarcodePayRequest.
 */
package com.alipay.android.phone.inside.barcode;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdatastore.IDynamicDataStoreComponent;
import com.alibaba.wireless.security.open.safetoken.ISafeTokenComponent;
import com.alipay.android.phone.inside.barcode.generate.CodeConfigManager;
import com.alipay.android.phone.inside.barcode.generate.model.ChannelPolicy;
import com.alipay.android.phone.inside.barcode.generate.model.CodeConfig;
import com.alipay.android.phone.inside.barcode.rpc.BarcodePayRequest;
import com.alipay.android.phone.inside.barcode.util.BarcodeChecker;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.security.safetoken.SGSafeTokenUtils;
import com.alipay.android.phone.inside.storage.pref.EncryptPrefUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * otp管理类
 * 
 */
public class OtpManager {

    /**
     * Thrown by generateBarcode when the token component fails to produce a code, whether the
     * cause is a SecException or any other exception.
     */
    public class SGGenerateException extends Exception {
    }

    /**
     * Thrown when checkBarcodeParams finds the stored check snapshot inconsistent with the current
     * parameters.
     */
    public class PrecheckUniformityException extends Exception {
    }

    /**
     * Thrown when the stored check snapshot cannot be read or is empty.
     */
    public class PrecheckParamsException extends Exception {
    }

    private static final String TAG        = "inside";

    private final Application   app;

    /**
     * Created when the class is first loaded, so app is captured from LauncherApplication at that
     * moment and never refreshed.
     */
    private final static OtpManager instance = new OtpManager();

    private OtpManager() {
        app = LauncherApplication.getInstance();
    }

    /**
     * 获取OtpManager实例对象
     */
    public static OtpManager getInstance() {
        return instance;
    }

    /**
     * 保存动态令牌数据
     * 
     * @param isMainLogin
     *            为true时同时保存校验参数
     */
    public boolean updateOtp(boolean isMainLogin, String otpData) {
        try {
            //1.保存动态令牌存储校验值
            IDynamicDataStoreComponent store = SecurityGuardManager.getInstance(
                app).getDynamicDataStoreComp();
            // The snapshot is written only on a main login; other updates keep the earlier
            // snapshot, and checkBarcodeEnv requires it to exist before any code is generated.
            if (isMainLogin) {
                store.putString(BarcodeChecker.getCheckKey(),
                    BarcodeChecker.getCheckParams());
            }

            //2.更新动态令牌
            String tokenKey = BarcodeChecker.getStoreKey();
            SGSafeTokenUtils.saveTokenWithAuthCode(this.app, tokenKey, otpData);

            LoggerFactory.getTraceLogger().info(TAG,
                "OtpManager::updateOtp > success");

            return true;
        } catch (Throwable e) {
            // Any failure is logged and reported as false. If the failure comes from saving the
            // token, the snapshot written above stays in place.
            LoggerFactory.getExceptionLogger().addException("otp", "UpdateOtpEx", e);
        }

        return false;
    }

    /**
     * 检查是否能生产成功。
     * 
     */
    public boolean checkBarcode() {
        String payCode = "";
        // Every exception from generation, including the precheck failures, leaves payCode empty,
        // so the method returns false instead of throwing.
        try {
            CodeConfig codeConfig = CodeConfigManager.getInstance().getCodeConfig(app, ChannelPolicy.DEFAULT);
            String channelIndex = "";
            // Without a config there is no channel index, and generateBarcode then builds the code
            // from two parameters only.
            if (codeConfig == null){
                channelIndex = "";
            }else {
                channelIndex = codeConfig.getChannelIndex();
            }
            payCode = generateBarcode(channelIndex);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().print(TAG, e);
        }
        return !TextUtils.isEmpty(payCode);
    }

    /**
     * 根据策略获取二维码信息
     */
    public synchronized Bundle generateBarcodeByPolicy(String policy) throws PrecheckUniformityException,
                                                                     PrecheckParamsException,
                                                                     SGGenerateException {
        // Each display field below falls back to an empty string when no config exists for the
        // policy; otherwise the getter's value is used as returned.
        CodeConfig codeConfig = CodeConfigManager.getInstance().getCodeConfig(app, policy);
         
        String channelIndex = "";
        if (codeConfig == null) {
            channelIndex = "";
        } else {
            channelIndex = codeConfig.getChannelIndex();
        }
        
        String channelFullName = "";
        if (codeConfig == null) {
            channelFullName = "";
        } else {
            channelFullName = codeConfig.getChannelFullName();
        }
        
        String channelTips = "";
        if (codeConfig == null) {
            channelTips = "";
        } else {
            channelTips = codeConfig.getChannelTips();
        }
        
        String logoUrl = "";
        if (codeConfig == null) {
            logoUrl = "";
        } else {
            logoUrl = codeConfig.getLogoUrl();
        }
        
        // Precheck and generation exceptions propagate from here, before the bundle is built and
        // before setLastCodeInfo, so last-code info is recorded only after a successful
        // generation.
        String payCode = generateBarcode(channelIndex);
        
        Bundle bundle = new Bundle();
        bundle.putString("payCode", payCode);
        bundle.putString("channelFullName", channelFullName);
        bundle.putString("channelTips", channelTips);
        bundle.putString("logoUrl", logoUrl);
        
        // The config is passed even when it is null.
        CodeConfigManager.getInstance().setLastCodeInfo(payCode, codeConfig);
        
        // Only the default policy refreshes the stored default config, and only when the degrade
        // switch is not exactly the string "true".
        if (TextUtils.equals(policy, ChannelPolicy.DEFAULT.getValue())) {
            LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "ChannelPolicyDefault");
            // 如果降级开关没开，需要更新默认通道数据
            if (!TextUtils.equals(StaticConfig.getConfig("barcodeChannelDegrade"), "true")) {
                CodeConfigManager.getInstance().updateDefaultCodeConfig(app);
            }
        }
        
        return bundle;
    }

    /**
     * 获取上次选择的通道配置
     */
    public Bundle getLastCodeConfig() {
        Bundle b = new Bundle();
        // Returns an empty bundle when no last-selected config exists.
        CodeConfig config = CodeConfigManager.getInstance().getCodeConfig(app, ChannelPolicy.LAST_SELECT);
        if (config != null) {
            b = config.serializeBundle();
        }
        return b;
    }
    
    public void updateDefaultCodeConfig(String configJson) {
        CodeConfigManager.getInstance().updateDefaultCodeConfig(app, configJson);
    }
    
    /**
     * 检查当前校验环境是否正常
     */
    public boolean checkStatus() {
        String currentCheckParams = null;
        // Returns true only when a non-empty snapshot can be read; read failures are logged and
        // count as false.
        try {
            IDynamicDataStoreComponent store = SecurityGuardManager.getInstance(
                app).getDynamicDataStoreComp();
            currentCheckParams = store.getString(BarcodeChecker
                .getCheckKey());
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().print(TAG, e);
        }

        return !TextUtils.isEmpty(currentCheckParams);

    }

    private String generateBarcode(String channelIndex) throws PrecheckParamsException,
                                                 PrecheckUniformityException,
                                                 SGGenerateException {
        // 在生成时才去校验环境
        LoggerFactory.getTraceLogger().print(TAG, "OtpManager::generateBarcode > start precheckEnv");
        checkBarcodeEnv();
        LoggerFactory.getTraceLogger().print(TAG, "OtpManager::generateBarcode > start genetate code");
        // Degradation applies only when the config value is exactly "true"; any other value,
        // including a missing one, keeps channel-aware codes.
        boolean channelDegrade = TextUtils.equals(StaticConfig.getConfig("barcodeChannelDegrade"), "true");
        LoggerFactory.getTraceLogger().print(TAG, "OtpManager::generateBarcode > channelDegrade: " + channelDegrade);
        // 生成二维码
        String barcode = null;
        String svrTimeSec = null;
        // getServerTimeSec runs inside this try, so a non-numeric stored offset surfaces as
        // SGGenerateException.
        try {
            svrTimeSec = this.getServerTimeSec();
            
            String codeType = "0";
            String[] params = null;
            // For example, with channel index "2" and no degradation the params are {time, "0",
            // "2"}; when degraded or with an empty index they are {time, "0"}.
            if (!channelDegrade && !TextUtils.isEmpty(channelIndex)) {
                params = new String[] { svrTimeSec, codeType, channelIndex };
            } else {
                params = new String[] { svrTimeSec, codeType };
            }
            
            String tokenKey = BarcodeChecker.getStoreKey();
            byte[] bytes = SGSafeTokenUtils.getOtpWithAuthCode(this.app, tokenKey, 0, params, (byte[][]) null);
            // Bytes are decoded with the platform default charset. A null byte array makes this
            // constructor throw, which the catch below turns into SGGenerateException.
            barcode = new String(bytes);
        } catch (SecException e) {
            LoggerFactory.getExceptionLogger().addException("otp", "GenerateBarcodeSecEx", e, "ErrorCode:" + e.getErrorCode());
            throw new SGGenerateException();
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException("otp", "GenerateBarcodeEx", e);
            throw new SGGenerateException();
        }

        // Only the first half of the code is logged, e.g. 9 characters of an 18-character code. An
        // empty code is logged as an exception but still returned to the caller.
        if (!TextUtils.isEmpty(barcode)) {
            LoggerFactory
                .getBehaviorLogger()
                .addBehavior(
                    "otp",
                    BehaviorType.EVENT,
                    "GenerateBarcode" + "|" + barcode.length(),
                    "client time:" + System.currentTimeMillis() + ", svrTimeSec:"
                            + svrTimeSec + ", barcode(1/2):"
                            + barcode.substring(0, barcode.length() / 2) + ", channelIndex:" + channelIndex);
        }else{
            LoggerFactory.getExceptionLogger().
                            addException("barcode",
                                "GenerateBarcodeEmpty", "barcode:" + barcode);
        }
        LoggerFactory.getTraceLogger().info(TAG, "OtpManager::generateBarcode > barcode length:"
                + (barcode == null ? 0 : barcode.length()));
        return barcode;
    }

    private String getServerTimeSec() {
        // The stored offset in seconds defaults to "0" when none has been saved.
        String svrTimespan = EncryptPrefUtil.getString(
            "alipay_inside_keys", "server_timespan", "0");

        long currentTimeSec = System.currentTimeMillis();
        // The offset is added to client seconds. For example, 1000123 ms gives 1000 s, and an
        // offset of "30" yields "1030".
        String svrTimeSec = String.valueOf(currentTimeSec / 1000
                                           + Long.valueOf(svrTimespan));

        LoggerFactory.getBehaviorLogger().addBehavior(
            "otp", BehaviorType.EVENT,
            "OtpGetServerTime",
            "svrTimespan:" + svrTimespan + ", clientTime:" + currentTimeSec
                    + ", svrTimeSec:" + svrTimeSec);

        return svrTimeSec;
    }

    /**
     * Read failures and an empty snapshot raise PrecheckParamsException; a failed comparison
     * raises PrecheckUniformityException.
     */
    private void checkBarcodeEnv() throws PrecheckParamsException,
                                  PrecheckUniformityException {
        String storeCheckParams;
        try {
            LoggerFactory.getTraceLogger().print(TAG, "OtpManager::precheckEnv > 1");
            IDynamicDataStoreComponent store = SecurityGuardManager
                .getInstance(this.app).getDynamicDataStoreComp();
            LoggerFactory.getTraceLogger().print(TAG, "OtpManager::precheckEnv > 2");
            storeCheckParams = store.getString(BarcodeChecker
                .getCheckKey());
        } catch (SecException e) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "PrecheckEnvSecEx", e, "SecException:" + e.getErrorCode());

            throw new PrecheckParamsException();
        } catch (Exception e1) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "PrecheckEnvEx", e1);

            throw new PrecheckParamsException();
        }

        if (TextUtils.isEmpty(storeCheckParams)) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "PrecheckParamsEmptyEx");

            throw new PrecheckParamsException();

        }

        String currentCheckParams = BarcodeChecker.getCheckParams();
        LoggerFactory.getTraceLogger().print(TAG, "OtpManager::precheckEnv > 3");
        boolean success = this.checkBarcodeParams(storeCheckParams,
            currentCheckParams);
        LoggerFactory.getTraceLogger().print(TAG, "OtpManager::precheckEnv > success:" + success);
        if (!success) {
            throw new PrecheckUniformityException();
        }
    }

    private boolean checkBarcodeParams(String storeCheckParams,
                                       String currentCheckParams) {
        // The degrade switch skips the comparison entirely. By the time checkBarcodeEnv calls
        // this, it has already rejected an empty snapshot.
        if (StaticConfig.isBarcodeDegrade()) {
            LoggerFactory.getTraceLogger().info(TAG, "isBarcodeDegrade is true");
            return true;
        }

        boolean checkSuccess = false;

        if (TextUtils.isEmpty(storeCheckParams)) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "StoreCheckParamsEmpty");

            return false;
        }

        // If the current parameters fail to parse, this empty object remains. The loop below then
        // has no keys, and the check passes as long as the stored JSON parses.
        JSONObject currentCheckJSON = new JSONObject();
        try {
            currentCheckJSON = new JSONObject(currentCheckParams);
        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "ParseCurrentCheckParamsEx", e);
        }

        boolean checkResult = true;

        JSONObject storeCheckJSON;
        try {
            storeCheckJSON = new JSONObject(storeCheckParams);

            // Only keys present in the current parameters are compared; keys that exist only in
            // the stored snapshot are ignored.
            Iterator<String> currentCheckKeys = currentCheckJSON.keys();

            while (currentCheckKeys.hasNext()) {
                String key = currentCheckKeys.next();

                // Missing keys yield null, and TextUtils.equals treats two nulls as equal.
                String currentCheckValue = currentCheckJSON.optString(key, null);
                String storeCheckValue = storeCheckJSON.optString(key, null);

                if (TextUtils.equals(currentCheckValue, storeCheckValue)) {
                    continue;
                }

                LoggerFactory
                    .getExceptionLogger()
                    .addException(
                        "otp",
                        "CheckParamsUnMatch",
                        "key:" + key + ", storeCheckValue:"
                                + storeCheckValue
                                + ", currentCheckValue:"
                                + currentCheckValue);

                // tid不一致或当前值非空时视为校验失败
                if (TextUtils.equals(key, "tid") || !TextUtils.isEmpty(currentCheckValue)) {
                    checkResult = false;
                } else {
                    checkResult = true;
                }

                LoggerFactory.getExceptionLogger().addException(
                    "otp",
                    "CheckParams" + "|" + checkResult,
                    "");
                if (!checkResult) {
                    break;
                }
            }

            checkSuccess = checkResult;
        } catch (JSONException e) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "CheckParamsEx", e);
        }

        return checkSuccess;
    }

    /**
     * 删除密钥数据
     * 
     * @throws Exception
     */
    public void deleteSeed() throws Exception {
        // The check snapshot is removed first. If that step throws, the exception is rethrown and
        // the token is left untouched.
        String checkKey = BarcodeChecker.getCheckKey();
        String tokenKey = BarcodeChecker.getStoreKey();

        LoggerFactory.getBehaviorLogger().addBehavior(
            "otp", BehaviorType.EVENT,
            "DeleteSeed",
            "checkKey:" + checkKey + ", tokenKey:" + tokenKey);

        try {

            IDynamicDataStoreComponent store = SecurityGuardManager
                .getInstance(app).getDynamicDataStoreComp();
            if (!TextUtils.isEmpty(store.getString(checkKey)))
                store.removeString(checkKey);

        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "DeleteCheckParamsEx", e);

            throw e;
        }

        try {
            ISafeTokenComponent otpStore = SecurityGuardManager
                .getInstance(app).getSafeTokenComp();
            // The token is removed only if it exists, so a second deleteSeed call does not fail on
            // a missing token.
            if (otpStore.isTokenExisted(tokenKey)) {
                otpStore.removeToken(tokenKey);
            }
        } catch (Exception ex) {
            LoggerFactory.getExceptionLogger().addException(
                "otp",
                "DeleteSeedEx", ex);

            throw ex;
        }

    }

    /**
     * 轮询二维码支付结果
     */
    public JSONObject queryPayResult(String dynamicId) throws Throwable {
        // A plain pass-through; any exception from the request propagates to the caller.
        return BarcodePayRequest.queryPayResult(dynamicId);
    }
    
    /**
     * 二维码支付结果ACK
     */
    public void payResultAck(String dynamicId) {
        BarcodePayRequest.sendResultAck(dynamicId);
    }
    
    /**
     * 轮询淘宝二维码支付结果
     */
    public JSONObject queryTaoPayResult(String dynamicId) throws Throwable {
        return BarcodePayRequest.queryTaoPayResult(dynamicId);
    }
    
    /**
     * 淘宝二维码支付结果ACK
     */
    public void taoPayResultAck(String dynamicId) {
        BarcodePayRequest.taoPayResultAck(dynamicId);
    }
    
}
