package com.alipay.user.mobile.account.bean;

/**
 * A wallet account that logged in on this device.
 */
public class UserInfo {
    private final String logonId;
    private final String loginMobile;

    public UserInfo(String logonId, String loginMobile) {
        this.logonId = logonId;
        this.loginMobile = loginMobile;
    }

    public String getLogonId() {
        return logonId;
    }

    public String getLoginMobile() {
        return loginMobile;
    }
}
