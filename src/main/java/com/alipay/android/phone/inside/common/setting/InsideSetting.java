package com.alipay.android.phone.inside.common.setting;

/**
 * Where the wallet's mobile gateway is: the system property {@code alipay.inside.gateway}, else a
 * gateway on this machine.
 */
public class InsideSetting {
    public static final String GATEWAY_PROPERTY = "alipay.inside.gateway";

    public static String getMobilegwUrl() {
        return System.getProperty(GATEWAY_PROPERTY, "http://127.0.0.1:8091/mgw.htm");
    }
}
