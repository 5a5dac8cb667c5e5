/*
 * Requests exit from IOTADX: any parameters come from AdxBaseModel, and the operation built here
 * maps the request to ActionEnum.IOT_ADX_EXIT and parses its result memo into the shared
 * IotAdxResultCode type.
 */
package com.alipay.android.phone.inside.api.model.iotadx;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;

/**
 * <p>IOTADX退出Model类。
 */
public class AdxExitModel extends AdxBaseModel {

    public AdxExitModel() {
        super();
    }

    @Override
    public IBizOperation<IotAdxResultCode> getOperaion() {
        return new IBizOperation<IotAdxResultCode>() {

            @Override
            public IotAdxResultCode parseResultCode(String resultStatus, String resultMemo) {
                // Only the memo is parsed, so resultStatus cannot change the code.
                return IotAdxResultCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADX_EXIT;
            }
        };
    }
}
