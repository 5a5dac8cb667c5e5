/*
 * Request model for the PRE_CHECK action, with no fields of its own beyond the open-auth ones.
 * getOperaion returns a fresh operation that parses the result code with PreCheckCode.parse.
 */
package com.alipay.android.phone.inside.api.model.request;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.PreCheckCode;

/**
 * 付款码预校验：本地种子能否生成付款码。
 */
public class PreCheckModel extends BaseOpenAuthModel<PreCheckCode> {

    @Override
    public IBizOperation<PreCheckCode> getOperaion() {
        return new IBizOperation<PreCheckCode>() {
            @Override
            public PreCheckCode parseResultCode(String resultStatus, String resultCode) {
                // The status argument is unused; only the code value decides the PreCheckCode.
                return PreCheckCode.parse(resultCode);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.PRE_CHECK;
            }
        };
    }
}
