/*
 * Request model for the account-login-info action. getOperaion pairs the action
 * ACCOUNT_LOGIN_INFO_ACTION with a result parser, and a new operation object is built on each
 * call.
 */
package com.alipay.android.phone.inside.api.model.account;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.account.AccountLoginInfoCode;

public class AccountLoginInfoModel extends BaseOpenAuthModel<AccountLoginInfoCode>{

    @Override
    public IBizOperation<AccountLoginInfoCode> getOperaion() {
        IBizOperation<AccountLoginInfoCode> operation = new IBizOperation<AccountLoginInfoCode>() {
            // Ignores both memo and resultStatus and returns null, so no result code is produced
            // for this action.
            @Override
            public AccountLoginInfoCode parseResultCode(String memo, String resultStatus) {
                return null;
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.ACCOUNT_LOGIN_INFO_ACTION;
            }
        };

        return operation;
    }
}
