/*
 * Prepares an IotAds payment: the caller sets barToken and isFace, then getOperaion ties the
 * request to ActionEnum.IOT_ADS_PAY_PREPARE and turns the result memo into an
 * IotAdsPayPrepareCode. Both fields start as null and false until their setters are called.
 */
package com.alipay.android.phone.inside.api.model.iotads;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotads.IotAdsPayPrepareCode;

/**
 * <p>IOTADS支付准备Model类。
 */
public class IotAdsPayPrepareModel extends IotAdsBaseModel<IotAdsPayPrepareCode> {

    /** 付款码（/刷脸获取的token）*/
    private String barToken;

    /** 是否刷脸 */
    private boolean isFace;

    public IotAdsPayPrepareModel() {
        super();
    }

    public String getBarToken() {
        return barToken;
    }

    public void setBarToken(String barToken) {
        this.barToken = barToken;
    }

    public boolean isFace() {
        return isFace;
    }

    /**
     * The parameter is named differently from the field, so the assignment needs no this
     * qualifier.
     */
    public void setFace(boolean face) {
        isFace = face;
    }

    @Override
    public IBizOperation<IotAdsPayPrepareCode> getOperaion() {
        return new IBizOperation<IotAdsPayPrepareCode>() {

            @Override
            public IotAdsPayPrepareCode parseResultCode(String resultStatus, String resultMemo) {
                // Only resultMemo is passed on; resultStatus plays no part in the code returned.
                return IotAdsPayPrepareCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADS_PAY_PREPARE;
            }
        };
    }
}
