/*
 * Requests IOTADX initialization: parameters are set through AdxBaseModel, and the operation built
 * here maps the request to ActionEnum.IOT_ADX_INIT and parses its result memo into the shared
 * IotAdxResultCode type.
 */
package com.alipay.android.phone.inside.api.model.iotadx;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;

/**
 * <p>IOTADX初始化Model类。
 */
public class AdxInitModel extends AdxBaseModel {

    public AdxInitModel() {
        super();
    }

    @Override
    public IBizOperation<IotAdxResultCode> getOperaion() {
        return new IBizOperation<IotAdxResultCode>() {
            @Override
            public IotAdxResultCode parseResultCode(String resultStatus, String resultMemo) {
                // resultStatus is unused; the memo alone picks the code.
                return IotAdxResultCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADX_INIT;
            }
        };
    }
}
