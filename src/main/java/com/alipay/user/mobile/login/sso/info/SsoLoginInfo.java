package com.alipay.user.mobile.login.sso.info;

/**
 * A login shared by the wallet: its login id and token.
 */
public class SsoLoginInfo {
    public String loginId;
    public String loginToken;
}
