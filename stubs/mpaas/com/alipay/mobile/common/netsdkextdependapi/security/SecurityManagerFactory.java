/*
 * Stand-in for the mobile network SDK's security hook (com.alipay.mobile.common.netsdkextdependapi):
 * holds the security manager the app plugs in.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SecurityManagerFactory {
    private static final SecurityManagerFactory INSTANCE = new SecurityManagerFactory();
    private volatile SecurityManager mDefaultBean;

    public static SecurityManagerFactory getInstance() {
        return INSTANCE;
    }

    public void setDefaultBean(SecurityManager bean) {
        mDefaultBean = bean;
    }
}
