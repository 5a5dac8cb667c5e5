/*
 * Request model for the CREATE_CODE action, carrying a policy string besides the open-auth fields.
 * Its operation maps the returned code through GenerateCodeCode.parse.
 */
package com.alipay.android.phone.inside.api.model.request;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.GenerateCodeCode;

/**
 * 生成付款码，policy 为渠道策略。
 */
public class CreateCodeRequestModel extends BaseOpenAuthModel<GenerateCodeCode> {
    private String policy;

    /**
     * The value is stored as given, with no check for null or empty.
     */
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    @Override
    public IBizOperation<GenerateCodeCode> getOperaion() {
        return new IBizOperation<GenerateCodeCode>() {
            @Override
            public GenerateCodeCode parseResultCode(String resultStatus, String resultCode) {
                // Only resultCode is read; resultStatus plays no part in the result.
                return GenerateCodeCode.parse(resultCode);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.CREATE_CODE;
            }
        };
    }
}
