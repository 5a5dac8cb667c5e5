/*
 * Request model for the OAuth action ALIPAY_OAUTH, holding an auth URL and a phone number set by
 * the caller. getOperaion returns a new operation each time. The operation names the action and
 * converts the returned status into a result code through AOAuthCode.parse.
 */
package com.alipay.android.phone.inside.api.model.accountopenauth;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.accountopenauth.AOAuthCode;

public class AOAuthModel extends BaseOpenAuthModel<AOAuthCode>{

    private String authUrl;
    private String phoneNumber;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public IBizOperation<AOAuthCode> getOperaion() {
        IBizOperation<AOAuthCode> operation = new IBizOperation<AOAuthCode>() {
            // The memo text is ignored; the code depends on resultStatus alone.
            @Override
            public AOAuthCode parseResultCode(String memo, String resultStatus) {
                return AOAuthCode.parse(resultStatus);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.ALIPAY_OAUTH;
            }
        };
        return operation;
    }
}
