/*
 * Models the smart-sell pay-auth preload request, adding no fields to BaseModel; its operation
 * names SMART_SELL_PAY_AUTH_PRELOAD and turns authResult into a PayAuthPreloadCode.
 */
package com.alipay.android.phone.inside.api.model.smartsell;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.smartsell.PayAuthPreloadCode;

public class PayAuthPreloadModel extends BaseModel<PayAuthPreloadCode>{

    @Override
    public IBizOperation<PayAuthPreloadCode> getOperaion() {
        return new IBizOperation<PayAuthPreloadCode>() {

            @Override
            public PayAuthPreloadCode parseResultCode(String resultStatus,
                                                   String authResult) {
                // resultStatus is ignored; the code depends only on authResult.
                return PayAuthPreloadCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.SMART_SELL_PAY_AUTH_PRELOAD;
            }

        };
    }

}
