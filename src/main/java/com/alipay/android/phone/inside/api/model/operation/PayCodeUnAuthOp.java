/*
 * Turns the outcome of an unauthorization call into a PayCodeUnAuthCode and marks the call as
 * ActionEnum.UN_AUTH.
 */
package com.alipay.android.phone.inside.api.model.operation;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;

/**
 * 解除认证
 */
public class PayCodeUnAuthOp implements IBizOperation<PayCodeUnAuthCode> {

	@Override
	public PayCodeUnAuthCode parseResultCode(String resultStatus, String authorResult) {
		// Only authResult decides the code; resultStatus is not read.
		return PayCodeUnAuthCode.parse(authorResult);
	}

	@Override
	public ActionEnum getAction() {
		return ActionEnum.UN_AUTH;
	}

}
