/*
 * Model for the inside-init service request: getOperaion gives the caller an operation object that
 * ties this request to ActionEnum.INSIDE_INIT and turns the raw result into an InsideInitCode.
 */
package com.alipay.android.phone.inside.api.model.insideinit;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.insideinit.InsideInitCode;

/**
 * <p>服务初始化Model类。
 */
public class InsideInitModel extends BaseOpenAuthModel {

    public InsideInitModel() {
        super();
    }

    @Override
    public IBizOperation getOperaion() {
        return new IBizOperation<InsideInitCode>() {

            @Override
            public InsideInitCode parseResultCode(String resultStatus, String resultMemo) {
                // Only the memo is parsed and resultStatus is ignored, so the memo text alone
                // decides the code.
                return InsideInitCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.INSIDE_INIT;
            }
        };
    }
}
