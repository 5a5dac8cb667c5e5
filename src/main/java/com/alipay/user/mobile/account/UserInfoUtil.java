/*
 * Builds the display form of a user's login mobile number, masked by StringUtil.hideMobileNumber.
 */
package com.alipay.user.mobile.account;

import android.text.TextUtils;

import com.alipay.user.mobile.account.bean.UserInfo;
import com.alipay.user.mobile.util.StringUtil;

public class UserInfoUtil
{
    public static final char HIDE_CHAR = '*';
    private static final String sConfigSecurePhone = "Security_SecureAccount";
    
    public static boolean isAccountAlwaysSecured() {
        return true;
    }
    
    public static String getLoginMobileForShow(final UserInfo userInfo) {
        // A missing user or an empty login mobile yields an empty string rather than null.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getLoginMobile())) {
            return "";
        }
        final String logonId = userInfo.getLogonId();
        boolean shouldHide = true;
        // isAccountAlwaysSecured returns true, so the short-circuit skips the logon-id comparison
        // and shouldHide stays true. The number is therefore always masked.
        if (!isAccountAlwaysSecured() && logonId.equals(userInfo.getLoginMobile())) {
            shouldHide = false;
        }
        if (shouldHide) {
            return StringUtil.hideMobileNumber(userInfo.getLoginMobile());
        }
        return userInfo.getLoginMobile();
    }
}
