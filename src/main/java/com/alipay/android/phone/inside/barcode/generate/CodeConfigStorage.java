/*
 * Persists the default and last-selected channel configs. Each kind has its own in-memory map,
 * backed by a security dynamic data store that is obtained lazily and then reused. Saves put the
 * config in the map first, then serialize it to JSON and write it to the store. Reads return the
 * map entry if its key is present; otherwise they load and parse the stored string and cache any
 * non-null result. Keys are built from RunningConfig's store key at call time, and every failure
 * is logged rather than thrown to the caller.
 */
package com.alipay.android.phone.inside.barcode.generate;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdatastore.IDynamicDataStoreComponent;
import com.alipay.android.phone.inside.barcode.generate.model.CodeConfig;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class CodeConfigStorage {

    static final String TAG = "inside";

    // 默认的动态码渠道,内存缓存
    private final Map<String, CodeConfig> mDefaultCodeConfig = new HashMap<String, CodeConfig>();

    // 最后选择的动态码渠道,内存缓存
    private final Map<String, CodeConfig> mLastCodeConfig = new HashMap<String, CodeConfig>();

    /**
     * Fetched on first use and reused afterwards; it stays null if fetching fails, so the next
     * call tries again.
     */
    private IDynamicDataStoreComponent mDynamicStore;

    private IDynamicDataStoreComponent getDynamicStore(Context context) {
        if (null != mDynamicStore) {
            LoggerFactory.getTraceLogger().info("inside", "CodeConfigStorage:: 001");

            return mDynamicStore;
        }
        LoggerFactory.getTraceLogger().info("inside", "CodeConfigStorage:: 001");
        try {
            // Any exception from obtaining the component is caught, leaving the field null.
            mDynamicStore = SecurityGuardManager.getInstance(context).getDynamicDataStoreComp();
        } catch (Throwable t) {
            // 在异常的情况下，不影响动态码主流程
            LoggerFactory.getTraceLogger().print(TAG, t);
        }
        LoggerFactory.getTraceLogger().info("inside", "CodeConfigStorage:: 002");

        return mDynamicStore;
    }

    /**
     * 数据保存在动态存储中，保存失败的情况下，对调用没有影响
     */
    public void saveDefaultCodeConfig(Context context, CodeConfig codeConfig) {
        if (null == codeConfig) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::saveDefautlCodeConfig > codeConfig is null");
        }

        try {
            String key = getDefautlCodeKey();

            // The map is updated before the persistent write, so readers in this process see the
            // new value even if the write fails.
            mDefaultCodeConfig.put(key, codeConfig);

            String storeValue = codeConfig.serializeJson();

            IDynamicDataStoreComponent dynamicStore = getDynamicStore(context);

            // 写入到动态存储
            dynamicStore.putString(key, storeValue);

        } catch (Throwable t) {
            // 在异常的情况下，不影响动态码主流程
            LoggerFactory.getExceptionLogger().addException("barcode", "SaveDefaultCodeConfigEx", t);
        }
    }

    /**
     * 数据保存在动态存储中，保存失败的情况下，对调用没有影响
     */
    public void saveLastCodeConfig(Context context, CodeConfig codeConfig) {
        if (null == codeConfig) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::saveLastCodeConfig > codeConfig is null");
        }

        try {
            String key = getLastCodeKey();

            // As with the default config, memory is updated first, so a failed store write still
            // leaves the new value readable in this process.
            mLastCodeConfig.put(key, codeConfig);

            String storeValue = codeConfig.serializeJson();

            IDynamicDataStoreComponent dynamicStore = getDynamicStore(context);

            // 写入到动态存储
            dynamicStore.putString(key, storeValue);

        } catch (Throwable t) {
            // 在异常的情况下，不影响动态码主流程
            LoggerFactory.getExceptionLogger().addException("barcode", "SaveLastCodeConfigEx", t);
        }

    }

    /**
     * 优先取内存缓存，否则从动态存储读取，读取失败的情况下返回null
     */
    public CodeConfig getDefautlCodeConfig(Context context) throws Exception {
        CodeConfig codeConfig = null;

        String key = getDefautlCodeKey();

        // This tests for the key, not a non-null value, so a key mapped to null returns null
        // without reading the store.
        if (mDefaultCodeConfig.containsKey(key)) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getDefautlCodeConfig 000");

            return mDefaultCodeConfig.get(key);
        }

        try {
            IDynamicDataStoreComponent dynamicStore = getDynamicStore(context);

            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getDefautlCodeConfig 003");

            // A read only happens when no map entry exists, which is typically once per key per
            // instance.
            String valueStr = dynamicStore.getString(key);

            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getDefautlCodeConfig 004");

            codeConfig = CodeConfig.parse(valueStr);
        } catch (Throwable t) {
            // 在异常的情况下，不影响动态码主流程
            LoggerFactory.getTraceLogger().error(TAG, t);
        }

        // Only non-null results are cached, so a missing or unreadable value is read again from
        // the store on the next call.
        if (null != codeConfig) {
            mDefaultCodeConfig.put(key, codeConfig);
        }

        return codeConfig;
    }

    /**
     * 优先取内存缓存，否则从动态存储读取，读取失败的情况下返回null
     */
    public CodeConfig getLastCodeConfig(Context context) throws Exception {
        CodeConfig codeConfig = null;

        String key = getLastCodeKey();

        // The same key-presence rule applies here: a key mapped to null returns null without a
        // store read.
        if (mLastCodeConfig.containsKey(key)) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getLastCodeConfig 000");
            return mLastCodeConfig.get(key);
        }

        try {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getLastCodeConfig 001");
            IDynamicDataStoreComponent dynamicStore = getDynamicStore(context);

            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getLastCodeConfig 003");
            String valueStr = dynamicStore.getString(key);
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getLastCodeConfig 004");

            codeConfig = CodeConfig.parse(valueStr);
        } catch (Throwable t) {
            // 在异常的情况下，不影响动态码主流程
            LoggerFactory.getTraceLogger().error(TAG, t);
        }

        // Failed reads are not cached, so the next call reads from the store again.
        if (null != codeConfig) {
            mLastCodeConfig.put(key, codeConfig);
        }

        return codeConfig;
    }

    private String getDefautlCodeKey() {
        String storeKey = RunningConfig.getStoreKey();

        if (TextUtils.isEmpty(storeKey)) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getDefautlCodeKey > storeKey empty!");
        }

        // With store key "abc" this returns "opt_def_code_config_abc"; if the store key changes,
        // both the map and the store are addressed under a different entry.
        return "opt_def_code_config_" + storeKey;
    }

    private String getLastCodeKey() {
        String storeKey = RunningConfig.getStoreKey();

        if (TextUtils.isEmpty(storeKey)) {
            LoggerFactory.getTraceLogger().info(TAG, "CodeConfigStorage::getDefautlCodeKey > storeKey empty!");
        }

        // With store key "abc" this returns "opt_last_code_config_abc", which is kept apart from
        // the default entry by its prefix.
        return "opt_last_code_config_" + storeKey;
    }
}
