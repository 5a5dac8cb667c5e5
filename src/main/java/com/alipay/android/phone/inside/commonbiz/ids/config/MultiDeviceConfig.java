/*
 * Resolves settings from two layers: a keyed extend config, used only when the static flag
 * supportExtendConfig is true, with the static config as fallback. The flag is read once in the
 * constructor, which also calls load(), so later calls never reload the extend layer.
 */
package com.alipay.android.phone.inside.commonbiz.ids.config;

import android.text.TextUtils;

import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

/**
 * 读取扩展配置，若没有扩展配置则读取静态配置
 *
 */
public class MultiDeviceConfig {

    public final static String TAG = "inside/MultiDeviceConfig";
    private ExtendConfig extendConfig;
    private boolean supportExtendConfig;

    public MultiDeviceConfig(String outFlag) {
        this(new ExtendConfig(outFlag));
    }

    public MultiDeviceConfig(ExtendConfig extendConfig) {
        this.extendConfig = extendConfig;
        this.supportExtendConfig = StaticConfig.getBooleanConfig("supportExtendConfig", false);
        LoggerFactory.getTraceLogger().info(TAG, "supportExtendConfig=" + this.supportExtendConfig + ", key=" + getKey());
        if (this.supportExtendConfig) {
            this.extendConfig.load();
        }
    }

    private ExtendConfig getExtendConfig() {
        return extendConfig;
    }

    public String getKey() {
        return extendConfig.getKey();
    }

    /**
     * With the extend layer switched off the check always passes, so callers fall back to static
     * values.
     */
    public boolean checkExtendIntegrity(String... fields) {
        if (this.supportExtendConfig) {
            ExtendConfig config = getExtendConfig();
            return config.isIntegrity(fields);
        } else {
            return true;
        }
    }

    public String get(String key) {
        return get(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The default goes in as its string form, so a missing key yields defaultValue, while any
        // stored value other than exactly "true" (case-sensitive) yields false.
        String ret = get(key, String.valueOf(defaultValue));
        return "true".equals(ret);
    }

    public String get(String key, String defaultValue) {
        if (this.supportExtendConfig) {
            // 优先取扩展配置
            String extendConfig = getFromExtendConfig(key);
            // An extend value that is present but empty still wins here, whereas an empty static
            // value falls through to the default.
            if (extendConfig != null) {
                return extendConfig;
            }
        }
        // 默认取静态配置
        String value = getFromStaticConfig(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        //都取不到返回默认值
        return defaultValue;
    }

    public String getFromExtendConfig(String key) {
        ExtendConfig config = getExtendConfig();
        return config.getString(key);
    }

    public String getFromStaticConfig(String key) {
        return StaticConfig.getConfig(key);
    }
}
