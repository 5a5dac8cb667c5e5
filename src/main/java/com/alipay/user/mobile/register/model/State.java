package com.alipay.user.mobile.register.model;

import com.alipay.user.mobile.register.Account;

/**
 * Where a registration stands: the account and the token the server gave it.
 */
public class State {
    public String token;
    private Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public boolean isEmpty() {
        return account == null && token == null;
    }
}
