package com.alipay.android.phone.inside.api.alipaytokentrustlogin;

import java.util.HashMap;
import java.util.Map;

/**
 * State shared by all token trust logins: the lock that lets one run at a time, and the status of
 * each waiting thread by thread id.
 */
public class AlipayTokenTrustLoginHelper {
    private static final AlipayTokenTrustLoginHelper INSTANCE = new AlipayTokenTrustLoginHelper();
    private final Object mLock = new Object();
    private final Map<Long, String> mTaskMap = new HashMap<Long, String>();

    public static AlipayTokenTrustLoginHelper getInstance() {
        return INSTANCE;
    }

    public Object getLock() {
        return mLock;
    }

    public Map<Long, String> getAlipayTokenTrustLoginTaskMap() {
        return mTaskMap;
    }
}
