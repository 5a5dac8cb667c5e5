/*
 * Reads one keyed entry from a properties file in the app assets and turns its value, parsed as a
 * URI, into a map of query parameters. Call load() first: until it succeeds the map is null, so
 * isIntegrity reports missing keys and containKey and getString miss. Any failure while loading
 * sets the map to null and is logged rather than thrown.
 */
package com.alipay.android.phone.inside.commonbiz.ids.config;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ExtendConfig {
    public final static String ALIPAY_INSIDE_CHANNEL_EXTEND_FILE = "alipay_inside_channel_extend.config";

    public final static String TAG = "inside/ExtendConfig";
    public final static String CASE_ID = "commonbiz";

    private String key;
    /**
     * Only load() sets it; an empty or absent property leaves it unchanged.
     */
    private Map<String, String> map = null;

    public ExtendConfig(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void load() {
        try {
            Context context = LauncherApplication.getInstance();
            // A missing or unreadable asset gives an empty Properties, so keyValue comes back
            // null.
            Properties props = loadPropertiesFromUriByKey(context, ALIPAY_INSIDE_CHANNEL_EXTEND_FILE, this.key);
            String keyValue = props.getProperty(this.key);
            LoggerFactory.getBehaviorLogger().add(CASE_ID, BehaviorType.EVENT, "ExtendConfig").message(this.key + "=" + keyValue);
            if (!TextUtils.isEmpty(keyValue)) {
                Uri uri = Uri.parse(keyValue);
                this.map = toMap(uri);
            }
        } catch (Exception ex) {
            this.map = null;
            LoggerFactory.getExceptionLogger().addException(CASE_ID, "ExtendConfigEx", ex, "key="+this.key);
        }
    }

    /**
     * Never throws for read errors: they are logged and the properties read so far are returned;
     * the stream is closed in finally, with close errors ignored. key only feeds the log message.
     */
    public final static Properties loadPropertiesFromUriByKey(Context context, String fileName, String key) {
        Properties props = new Properties();
        Resources res = context.getResources();

        InputStream assetsOverrideStream = null;
        try {
            assetsOverrideStream = res.getAssets().open(fileName);
            props.load(assetsOverrideStream);
        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException(CASE_ID, "ExtendConfigEx", e, "key="+key+",loadProperties:" +
                    ""+fileName);
        } finally {
            if (assetsOverrideStream != null) {
                try {
                    assetsOverrideStream.close();
                } catch (Throwable e) {
                }
            }
        }
        LoggerFactory.getTraceLogger().info(TAG, "load override file " + fileName + ": " + props.toString());
        return props;
    }

    private Map<String, String> toMap(Uri uri) {
        Map<String, String> map = new HashMap<String, String>();
        if (uri == null)
            return map;
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Iterator<String> localIterator = queryParameterNames.iterator();
        while (localIterator.hasNext()) {
            // Names come from a Set, so each is put once; for a repeated name getQueryParameter
            // yields its first value, e.g. ?a=1&a=2 maps a to 1.
            String k = localIterator.next().toString();
            String v = uri.getQueryParameter(k);
            LoggerFactory.getTraceLogger().info(TAG, k + "=" + v);
            map.put(k, v);
        }
        return map;
    }

    /**
     * Returns false for a null or empty map, logging MISS_KEY with the config key only; otherwise
     * returns false at the first absent field, logged with that field. No fields means any
     * non-empty map passes.
     */
    public boolean isIntegrity(String... fields) {
        if (this.map != null && this.map.size() > 0) {
            if (fields != null && fields.length > 0) {
                for (String key : fields) {
                    if (!this.map.containsKey(key)) {
                        LoggerFactory.getBehaviorLogger().add(CASE_ID, BehaviorType.EVENT, "ExtendConfig|MISS_KEY")
                                .param1(this.key).param2(key);
                        return false;
                    }
                }
            }
            return true;
        }
        LoggerFactory.getBehaviorLogger().add(CASE_ID, BehaviorType.EVENT, "ExtendConfig|MISS_KEY").param1(this.key);
        return false;
    }

    public boolean containKey(String key) {
        return this.map != null && this.map.containsKey(key);
    }

    /**
     * Null means either no such key or a key stored with a null value.
     */
    public String getString(String key) {
        String ret = null;
        if (containKey(key)) {
            ret = this.map.get(key);
        }
        return ret;
    }
}
