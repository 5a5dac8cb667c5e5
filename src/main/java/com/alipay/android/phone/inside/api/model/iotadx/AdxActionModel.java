/*
 * Sends a generic IOTADX action: parameters are added through AdxBaseModel's addParams or
 * putParams, and the operation built here maps the request to ActionEnum.IOT_ADX_ACTION and parses
 * its result memo into an IotAdxResultCode.
 */
package com.alipay.android.phone.inside.api.model.iotadx;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;

/**
 * <p>IOTADX Action Model类。
 */
public class AdxActionModel extends AdxBaseModel {

    public AdxActionModel() {
        super();
    }

    @Override
    public IBizOperation<IotAdxResultCode> getOperaion() {
        return new IBizOperation<IotAdxResultCode>() {
            @Override
            public IotAdxResultCode parseResultCode(String resultStatus, String resultMemo) {
                return IotAdxResultCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADX_ACTION;
            }
        };
    }
}
