/*
 * Stand-in for the security guard SDK's safe token store (written from its callers): one token
 * (e.g. an OTP seed) per name, saved and used with the app's auth code.
 */
package com.alibaba.wireless.security.open.safetoken;

import com.alibaba.wireless.security.open.SecException;

public interface ISafeTokenComponent {
    boolean saveToken(String tokenName, String token, String authCode) throws SecException;

    /**
     * The saved token, or null.
     */
    String getToken(String tokenName, String authCode) throws SecException;

    boolean isTokenExisted(String tokenName);

    void removeToken(String tokenName);
}
