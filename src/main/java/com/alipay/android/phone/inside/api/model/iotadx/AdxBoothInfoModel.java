/*
 * Fetches IOTADX booth information: parameters come from AdxBaseModel's addParams or putParams,
 * and the operation built here maps the request to ActionEnum.IOT_ADX_BOOTH_INFO and turns the
 * result memo into an IotAdxResultCode.
 */
package com.alipay.android.phone.inside.api.model.iotadx;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;

/**
 * <p>IOTADX展位信息获取Model类。
 */
public class AdxBoothInfoModel extends AdxBaseModel {

    public AdxBoothInfoModel() {
        super();
    }

    @Override
    public IBizOperation<IotAdxResultCode> getOperaion() {
        return new IBizOperation<IotAdxResultCode>() {

            @Override
            public IotAdxResultCode parseResultCode(String resultStatus, String resultMemo) {
                // resultStatus is ignored; only the memo is parsed.
                return IotAdxResultCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADX_BOOTH_INFO;
            }
        };
    }
}
