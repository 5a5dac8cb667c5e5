package com.alipay.android.phone.inside.api.model;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * A request that may carry an open-auth login: the wallet user id and the token the host got for it.
 */
public abstract class BaseOpenAuthModel<T extends ResultCode> extends BaseModel<T> {
    private String alipayUserId;
    private String authToken;
    private boolean isOpenAuthLogin;

    public BaseOpenAuthModel() {
        super();
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setOpenAuthLogin(boolean openAuthLogin) {
        this.isOpenAuthLogin = openAuthLogin;
    }
}
