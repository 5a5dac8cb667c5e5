package com.alipay.android.phone.inside.security.api;

/**
 * How the SDK addresses the security guard.
 */
public class SecurityGuardInit {

    /**
     * The auth code picks the guard's data set; the SDK uses the default one.
     */
    public static String getAuthCode() {
        return "";
    }
}
