/*
 * Request model for the OAuth account-uniformity action, carrying the bound account uid that a
 * caller sets beforehand. getOperaion builds a fresh anonymous operation on each call. That
 * operation pairs the action OAUTH_ACCOUNT_UNIFORMITY with a parser that turns the result status
 * into a result code.
 */
package com.alipay.android.phone.inside.api.model.account;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.account.OAuthAccountUniformityCode;

public class OAuthAccountUniformityModel extends BaseOpenAuthModel<OAuthAccountUniformityCode>{

    /**
     * 绑定的支付宝账号 uid
     */
    private String mcBindAlipayUid;

    public String getMcBindAlipayUid() {
        return mcBindAlipayUid;
    }

    public void setMcBindAlipayUid(String mcBindAlipayUid) {
        this.mcBindAlipayUid = mcBindAlipayUid;
    }

    @Override
    public IBizOperation<OAuthAccountUniformityCode> getOperaion() {
        IBizOperation<OAuthAccountUniformityCode> operation = new IBizOperation<OAuthAccountUniformityCode>() {
            // Only resultStatus is used for the code; memo is not read.
            @Override
            public OAuthAccountUniformityCode parseResultCode(String memo, String resultStatus) {
                return OAuthAccountUniformityCode.parse(resultStatus);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.OAUTH_ACCOUNT_UNIFORMITY;
            }
        };

        return operation;
    }
}
