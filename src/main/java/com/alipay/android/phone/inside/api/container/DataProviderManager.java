package com.alipay.android.phone.inside.api.container;

/**
 * Holds the data providers a host container hands in; null where it handed in none.
 */
public class DataProviderManager {
    private static final DataProviderManager INSTANCE = new DataProviderManager();
    private volatile ITinyAppInfoProvider mTinyAppInfoProvider;

    public static DataProviderManager getInstance() {
        return INSTANCE;
    }

    public ITinyAppInfoProvider getTinyAppInfoProvider() {
        return mTinyAppInfoProvider;
    }

    public void setTinyAppInfoProvider(ITinyAppInfoProvider provider) {
        mTinyAppInfoProvider = provider;
    }
}
