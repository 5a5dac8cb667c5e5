/*
 * Base for externally launched login pages that take no typed credentials: the account, shown
 * account and password are all empty strings, and clearing, app id setup and new-account handling
 * do nothing.
 */
package com.alipay.user.mobile.external;

import com.alipay.user.mobile.login.ui.BaseLoginActivity;

public class BaseExternalActivity extends BaseLoginActivity {
    @Override
    protected String getLoginAccount() {
        return "";
    }

    @Override
    protected String getShownAccount() {
        return "";
    }

    @Override
    protected String getLoginPassword() {
        return "";
    }

    @Override
    protected void clearPassword() {

    }

    @Override
    protected void clearAccount() {

    }

    @Override
    protected void setAppId() {

    }

    @Override
    protected void onNewAccount(String account, int accountType) {

    }


}
