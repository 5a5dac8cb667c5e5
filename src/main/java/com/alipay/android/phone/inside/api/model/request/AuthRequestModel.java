/*
 * Request model for the AUTH_REQUEST action. It carries authBizData on top of the open-auth
 * fields, and its operation reads the result back through AuthCode.parse.
 */
package com.alipay.android.phone.inside.api.model.request;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.AuthCode;

/**
 * 付款码授权请求，authBizData 由商户服务端签发。
 */
public class AuthRequestModel extends BaseOpenAuthModel<AuthCode> {
    private String authBizData;

    public void setAuthBizData(String authBizData) {
        this.authBizData = authBizData;
    }

    @Override
    public IBizOperation<AuthCode> getOperaion() {
        // A new operation object is made on each call. resultStatus is ignored, and only the
        // result code value picks the AuthCode.
        return new IBizOperation<AuthCode>() {
            @Override
            public AuthCode parseResultCode(String resultStatus, String resultCode) {
                return AuthCode.parse(resultCode);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.AUTH_REQUEST;
            }
        };
    }
}
