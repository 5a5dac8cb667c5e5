package com.alipay.android.phone.inside.security;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.security.api.SecurityGuardInit;
import com.alipay.android.phone.inside.security.encryption.DataContext;

/**
 * This class is a data store, can get appkey, extra data.
 */
public class StaticDataStore {
    private IStaticDataStoreComponent proxy;
    public static final int APP_KEY_TYPE = 1;
    public static final int SECURITY_KEY_TYPE = 2;
    public static final int EXTRA_KEY_TYPE = 3;
    public static final int INVALID_KEY_TYPE = 4;

    public StaticDataStore(ContextWrapper context) {
        SecurityGuardManager securityGuardManager = null;
        // A failure here is logged rather than thrown, which leaves proxy null, so every lookup
        // returns its "unavailable" value.
        try {
            securityGuardManager = SecurityGuardManager.getInstance(context);
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("security", "SDSInitEx", throwable);
        }

        if (securityGuardManager != null) {
            proxy = securityGuardManager.getStaticDataStoreComp();
        }
    }

    /**
     * get the appkey at index 0.
     *
     * @return the appkey.
     * @deprecated Recommended to use {@link #getAppKey(DataContext)}
     */
    @Deprecated
    public String getAppKey() {
        DataContext dataContext = new DataContext(0, null);
        return getAppKey(dataContext);
    }

    /**
     * get the appkey
     *
     * @param dataContext the input context environment
     * @return the appkey, or null if the context is null
     */
    public String getAppKey(DataContext dataContext) {
        String appkey = null;
        if (dataContext != null) {
            // a negative index falls back to 0
            int index = dataContext.index < 0 ? 0 : dataContext.index;
            appkey = getAppKeyByIndex(index);
        }

        return appkey;
    }

    /**
     * Get Ttid, always null.
     *
     * @return null.
     */
    @Deprecated
    public String getTtid() {
        return null;
    }

    /**
     * Get MMPid, always null.
     *
     * @return null.
     */
    @Deprecated
    public String getMMPid() {
        return null;
    }

    /**
     * @param key the key of the extra data
     * @return the extra data, null if unavailable, empty string if the lookup failed
     */
    public String getExtraData(String key) {
        // Starting from "" rather than null means a lookup that throws returns an empty string,
        // while a missing proxy or null key returns null, so callers can tell the two apart.
        String res = "";
        String authcode = SecurityGuardInit.getAuthCode();
        try {
            res = proxy == null || key == null ? null : proxy.getExtraData(key, authcode);
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("security", "SDSGetExtraDataEx", throwable);
        }

        return res;
    }

    /**
     * @param key the key to look up
     * @return the key type, INVALID_KEY_TYPE if unavailable
     * @throws Exception
     */
    public int getKeyType(String key) throws Exception {
        String authcode = SecurityGuardInit.getAuthCode();
        // Unlike the other lookups, nothing is caught here, so an exception from the proxy reaches
        // the caller.
        int res = proxy == null || key == null ? INVALID_KEY_TYPE : proxy.getKeyType(key, authcode);

        return res;
    }

    /**
     * get the appkey based on the index.
     *
     * @param index the index, valid from 0 to 8
     * @return the appkey.
     */
    public String getAppKeyByIndex(int index) {
        // Starting from "" means an exception from the lookup returns an empty string, while a
        // missing proxy or out-of-range index returns null.
        String res = "";
        String authcode = SecurityGuardInit.getAuthCode();
        try {
            // Only indexes 0 to 8 inclusive reach the proxy; anything else returns null without a
            // lookup.
            res = proxy == null || index < 0 || index > 8 ? null : proxy.getAppKeyByIndex(index, authcode);
        } catch (SecException securityException) {
            LoggerFactory.getExceptionLogger().addException("security", "SDSGetAppKeyByIndexSecEx",
                securityException, "ErrorCode=" + securityException.getErrorCode());
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("security", "SDSGetAppKeyByIndex", throwable);
        }

        return res;
    }
}
