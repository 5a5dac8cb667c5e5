/*
 * Chooses which barcode channel configuration to show and remembers the user's last choice.
 * Default configurations arrive in one of two ways: from an asynchronous service call that returns
 * a Bundle, or from a JSON string. Either way they are saved through CodeConfigStorage. The last
 * choice is held in memory as a CodeInfo, and updateLastCodeConfig also persists it. getCodeConfig
 * resolves a ChannelPolicy into a config by checking memory first, then storage, then the default,
 * and catches all errors so that callers only ever see null.
 */
package com.alipay.android.phone.inside.barcode.generate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.generate.model.ChannelPolicy;
import com.alipay.android.phone.inside.barcode.generate.model.CodeConfig;
import com.alipay.android.phone.inside.barcode.generate.model.CodeInfo;
import com.alipay.android.phone.inside.common.util.MD5Util;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

public class CodeConfigManager {

    /**
     * Created lazily by getInstance on first use, without locking, and then shared by every
     * caller.
     */
    private static CodeConfigManager instance = null;

    /**
     * 动态码配置信息
     */
    public static final String KEY_SERVICE_UP_CODE_CONFIG = "com.alipay.android.phone.inside.PHONE_CASHIER_UP_CODE_CONFIG";

    // 上次选择的渠道
    private CodeInfo mLastCodeInfo;

    /**
     * One storage object backs every read and write path in this manager.
     */
    private CodeConfigStorage mStorage = new CodeConfigStorage();

    public static CodeConfigManager getInstance() {
        if (null == instance) {
            instance = new CodeConfigManager();
        }

        return instance;
    }

    /**
     * Returns the last chosen channel index only when the encrypted dynamicData equals the
     * identifier saved with that choice; otherwise it returns "". For example, when no choice is
     * held in memory, the result is "".
     */
    public String getChannelIndex(String dynamicData) {
        String codeIdentify = MD5Util.encrypt(dynamicData);
        String channelIndex = "";
        CodeInfo codeInfo = getLastCodeInfo();
        // This branch is intentionally empty and leaves channelIndex as "".
        if (null == codeInfo || null == codeInfo.codeConfig) {
            // 没有上次选择的渠道,返回空
        } else if (TextUtils.equals(codeInfo.codeIdentify, codeIdentify)) {
            channelIndex = codeInfo.codeConfig.getChannelIndex();
        }

        return channelIndex;
    }

    public CodeInfo getLastCodeInfo() {
        return mLastCodeInfo;
    }

    /**
     * A null config clears the in-memory choice, so a later LAST_SELECT lookup falls back to
     * storage and then to the default.
     */
    public void setLastCodeInfo(String codeIdentify,  CodeConfig codeConfig) {
        if (null == codeConfig) {
            mLastCodeInfo = null;
            LoggerFactory.getTraceLogger().info("inside", "setLastCodeInfo > codeConfig empty! ");
            return ;
        }

        // An empty identifier is kept as "" rather than passed through MD5Util.encrypt, so only
        // non-empty identifiers are encrypted.
        if (TextUtils.isEmpty(codeIdentify)) {
            codeIdentify = "";
        } else {
            codeIdentify = MD5Util.encrypt(codeIdentify);
        }

        mLastCodeInfo = new CodeInfo(codeIdentify, codeConfig);
    }

    /**
     * 更新动态码默认配置,失败的情况下对调用无影响
     */
    public void updateDefaultCodeConfig(final Context context) {
        LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "UpdateDefaultCodeConfig");
        // The call is asynchronous and returns before the config is saved; on failure the
        // exception is only logged and the stored default stays as it was.
        ServiceExecutor.startService(KEY_SERVICE_UP_CODE_CONFIG, new Bundle(), new IInsideServiceCallback<Bundle>() {

            @Override
            public void onComplted(Bundle bundle) {
                saveDefaultCodeConfig(context, bundle);
                LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "UpdateDefaultCodeConfigSuccess");
            }

            @Override
            public void onException(Throwable t) {
                LoggerFactory.getExceptionLogger().addException("barcode", "UpdateDefaultCodeConfigEx", t);
            }

        });
    }

    /**
     * CodeConfig.parse may return null, and in that case nothing is written.
     */
    private void saveDefaultCodeConfig(Context context, Bundle bundle) {
        CodeConfig codeConfig = CodeConfig.parse(bundle);
        if (codeConfig != null) {
            mStorage.saveDefaultCodeConfig(context, codeConfig);
        }
    }

    /**
     * 设置默认配置信息(JSON)
     */
    public void updateDefaultCodeConfig(final Context context, final String rpcContent) {
        // Errors are logged and not rethrown, so the caller's flow continues either way.
        try {
            final CodeConfig codeConfig = parseCodeConfig(rpcContent);

            mStorage.saveDefaultCodeConfig(context, codeConfig);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "SetDefaultCodeConfigEx", t);
        }
    }

    /**
     * Missing keys become "", so {"channelIndex":"2"} yields a config with channelIndex "2" and
     * four empty fields. Unparseable text is logged and yields null.
     */
    private CodeConfig parseCodeConfig(final String codeConfig) {
        CodeConfig config = null;
        try {
            JSONObject jsonObject = new JSONObject(codeConfig);
            String channelIndex = jsonObject.optString("channelIndex", "");
            String channelFullName = jsonObject.optString("channelFullName", "");
            String assignedChannel = jsonObject.optString("assignedChannel", "");
            String channelTips = jsonObject.optString("channelTips", "");
            String logoUrl = jsonObject.optString("logoUrl", "");

            config = new CodeConfig();
            config.channelIndex = channelIndex;
            config.channelFullName = channelFullName;
            config.assignedChannel = assignedChannel;
            config.channelTips = channelTips;
            config.logoUrl = logoUrl;
        } catch (Throwable throwable) {
            LoggerFactory.getTraceLogger().print("inside", throwable);
        }

        return config;
    }

    /**
     * 更新上次所用配置信息
     */
    public CodeConfig updateLastCodeConfig(Context context, String codeConfigStr) {
        CodeConfig codeConfig = null;
        try {
            codeConfig = parseCodeConfig(codeConfigStr);
            // The choice is stored in memory with an empty identifier before it is persisted, so
            // it takes effect for this process even if the write fails.
            setLastCodeInfo("", codeConfig);

            mStorage.saveLastCodeConfig(context, codeConfig);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "SetLastCodeConfigEx", t);
        }

        return codeConfig;
    }

    public CodeConfig getCodeConfig(Context context, String policyStr) {

        // The parsed policy may be null, which getCodeConfigImpl resolves to a null config.
        final ChannelPolicy policy = ChannelPolicy.parse(policyStr);

        return getCodeConfig(context, policy);
    }

    /**
     * 获取动态码参数
     */
    public CodeConfig getCodeConfig(Context context, ChannelPolicy policy) {
        // Because exceptions are logged and swallowed here, a null result can mean either "no
        // channel" or a failure.
        CodeConfig codeConfig = null;
        try {
            codeConfig = getCodeConfigImpl(context, policy);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "GetCodeConfigEx", t);
        }

        return codeConfig;
    }

    private CodeConfig getCodeConfigImpl(Context context, ChannelPolicy policy) throws Exception {
        CodeConfig codeConfig = null;

        // With NO_CHANNEL or a null policy, no config is used at all.
        if (null == policy || policy == ChannelPolicy.NO_CHANNEL) {

            return null;
        } else if (policy == ChannelPolicy.DEFAULT) {

            codeConfig = mStorage.getDefautlCodeConfig(context);
        } else if (policy == ChannelPolicy.LAST_SELECT) {

            // 默认配置
            CodeConfig defCodeConfig = mStorage.getDefautlCodeConfig(context);

            // 优先使用内存中上次选择的渠道
            if (null != mLastCodeInfo) {
                // The in-memory choice wins over storage because it reflects the latest
                // setLastCodeInfo call in this process.
                codeConfig = mLastCodeInfo.codeConfig;
            }

            // 其次使用存储中最后选择的渠道
            if (null == codeConfig) {
                codeConfig = mStorage.getLastCodeConfig(context);
            }

            // The default is the final fallback and may itself be null.
            if (null == codeConfig) {
                codeConfig = defCodeConfig;
            }

            // The tips are written into the chosen instance itself, which can be the object held
            // in mLastCodeInfo or in the storage cache, so that cached object keeps the default's
            // tips afterwards.
            if (null != codeConfig && null != defCodeConfig) {
                // 提示文案以默认配置为准
                codeConfig.channelTips = defCodeConfig.channelTips;
            }
        }

        // Any other policy value falls through and returns null.
        return codeConfig;
    }

}
