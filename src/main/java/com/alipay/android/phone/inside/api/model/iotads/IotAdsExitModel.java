/*
 * Requests exit from the IotAds service; it adds no fields to IotAdsBaseModel, and its operation
 * maps the call to ActionEnum.IOT_ADS_EXIT and parses results into IotAdsExitCode.
 */
package com.alipay.android.phone.inside.api.model.iotads;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotads.IotAdsExitCode;

/**
 * <p>IotAds退出Model类。
 */
public class IotAdsExitModel extends IotAdsBaseModel<IotAdsExitCode> {

    public IotAdsExitModel() {
        super();
    }

    @Override
    public IBizOperation<IotAdsExitCode> getOperaion() {
        // A new stateless anonymous operation is built on each call, and its parseResultCode reads
        // only resultMemo, never resultStatus.
        return new IBizOperation<IotAdsExitCode>() {

            @Override
            public IotAdsExitCode parseResultCode(String resultStatus, String resultMemo) {
                return IotAdsExitCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADS_EXIT;
            }
        };
    }
}
