/*
 * Supplies the preload action, ActionEnum.PRE_LOAD, and turns the returned result string into a
 * PreLoadCode.
 */
package com.alipay.android.phone.inside.api.model.operation;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.PreLoadCode;

/**
 * @Description</br>外放业务预加载
 * 
 *              </p>
 */
public class PreLoadOp implements IBizOperation<PreLoadCode> {

    @Override
    public PreLoadCode parseResultCode(String resultStatus, String authResult) {
        // Only authResult is parsed; resultStatus is accepted for the interface but never used.
        return PreLoadCode.parse(authResult);
    }

    @Override
    public ActionEnum getAction() {
        return ActionEnum.PRE_LOAD;
    }

}
