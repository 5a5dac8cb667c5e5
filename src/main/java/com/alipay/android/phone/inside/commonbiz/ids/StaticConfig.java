/*
 * Fixed key/value table filled once at class load and only read afterwards; each getter reads
 * through getConfig. The boolean getters parse the text and use a default for absent keys, and
 * getInsideChannel maps the stored enum name back to its constant.
 */
package com.alipay.android.phone.inside.commonbiz.ids;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This SDK build's fixed configuration: the merchant flavour of the wallet channel, with no
 * degrade or feature switches set.
 */
public class StaticConfig {
    private static final Map<String, String> CONFIG = new HashMap<String, String>();

    static {
        CONFIG.put("productId", "ALIPAY_INSIDE_MERCHANT");
        CONFIG.put("productVersion", "1.0.0");
        CONFIG.put("insideModel", "merchant");
        CONFIG.put("insideChannel", InsideChannel.Alipay.name());
        CONFIG.put("merchantMode", "true");
    }

    /**
     * Returns null for a key this build does not set.
     */
    public static String getConfig(String key) {
        return CONFIG.get(key);
    }

    /**
     * Null or empty gives defaultValue; other text goes through Boolean.parseBoolean, so only
     * "true" in any letter case is true.
     */
    public static boolean getBooleanConfig(String key, boolean defaultValue) {
        String value = getConfig(key);
        return TextUtils.isEmpty(value) ? defaultValue : Boolean.parseBoolean(value);
    }

    public static String getProductID() {
        return getConfig("productId");
    }

    public static String getProductVersion() {
        return getConfig("productVersion");
    }

    public static String getInsideModel() {
        return getConfig("insideModel");
    }

    public static InsideChannel getInsideChannel() {
        return InsideChannel.valueOf(getConfig("insideChannel"));
    }

    public static boolean isMerchantMode() {
        return getBooleanConfig("merchantMode", false);
    }

    /**
     * No barcodeDegrade key is put in CONFIG, so this returns false.
     */
    public static boolean isBarcodeDegrade() {
        return getBooleanConfig("barcodeDegrade", false);
    }
}
