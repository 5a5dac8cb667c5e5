package com.alipay.android.phone.inside.api.model;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * What a request model asks for: the action to run and how its result code is read back.
 */
public interface IBizOperation<T extends ResultCode> {
    /**
     * @param resultStatus the name of the action that ran
     * @param resultCode   the result code's value
     */
    T parseResultCode(String resultStatus, String resultCode);

    ActionEnum getAction();
}
