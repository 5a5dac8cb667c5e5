/*
 * Single shared holder for the host's IAlipayTokenTrustLoginProvider. setProvider stores it, and
 * getProvider returns it, or null before any set.
 */
package com.alipay.android.phone.inside.api.alipaytokentrustlogin;

/**
 * Holds the token provider the host hands in.
 */
public class AlipayTokenTrustLoginProvideManager {
    private static final AlipayTokenTrustLoginProvideManager INSTANCE = new AlipayTokenTrustLoginProvideManager();
    /**
     * This field is volatile, so a provider set on one thread is seen by getProvider on other
     * threads.
     */
    private volatile IAlipayTokenTrustLoginProvider mProvider;

    public static AlipayTokenTrustLoginProvideManager getInstance() {
        return INSTANCE;
    }

    public IAlipayTokenTrustLoginProvider getProvider() {
        return mProvider;
    }

    public void setProvider(IAlipayTokenTrustLoginProvider provider) {
        mProvider = provider;
    }
}
