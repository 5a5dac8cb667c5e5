/*
 * Request model that uses only the open-auth fields. Its action and result parsing come from a new
 * PayCodeUnAuthOp on each getOperaion call.
 */
package com.alipay.android.phone.inside.api.model.request;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.model.operation.PayCodeUnAuthOp;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;

/**
 * 解除付款码授权。
 */
public class PayCodeUnAuthModel extends BaseOpenAuthModel<PayCodeUnAuthCode> {

    @Override
    public IBizOperation<PayCodeUnAuthCode> getOperaion() {
        return new PayCodeUnAuthOp();
    }
}
