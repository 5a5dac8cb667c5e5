/*
 * Requests IotAds initialization with one option, initRpc, which the caller may change before
 * sending; the operation maps the request to ActionEnum.IOT_ADS_INIT and parses results into
 * IotAdsInitCode.
 */
package com.alipay.android.phone.inside.api.model.iotads;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotads.IotAdsInitCode;

/**
 * <p>IotAds初始化Model类。
 */
public class IotAdsInitModel extends IotAdsBaseModel<IotAdsInitCode> {
    /**
     * Defaults to true, so isInitRpc reports true unless setInitRpc(false) is called first.
     */
    private boolean initRpc = true;

    public IotAdsInitModel() {
        super();
    }

    public boolean isInitRpc() {
        return initRpc;
    }

    public void setInitRpc(boolean initRpc) {
        this.initRpc = initRpc;
    }

    @Override
    public IBizOperation<IotAdsInitCode> getOperaion() {
        return new IBizOperation<IotAdsInitCode>() {

            @Override
            public IotAdsInitCode parseResultCode(String resultStatus, String resultMemo) {
                // resultStatus is ignored; the memo alone picks the init code.
                return IotAdsInitCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADS_INIT;
            }
        };
    }
}
