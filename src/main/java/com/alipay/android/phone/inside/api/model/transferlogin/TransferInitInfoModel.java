/*
 * Carries a url for the transfer init-info status request; the operation from getOperaion names
 * ALIPAY_TRANSFER_INIT_INFO_STATUS and converts authResult into a TransferInitInfoCode.
 */
package com.alipay.android.phone.inside.api.model.transferlogin;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.transferlogin.TransferInitInfoCode;

public class TransferInitInfoModel extends BaseModel<TransferInitInfoCode> {

    /**
     * Null until setUrl is called; stored exactly as given, with no format check.
     */
    private String url;

    @Override
    public IBizOperation<TransferInitInfoCode> getOperaion() {
        return new IBizOperation<TransferInitInfoCode>() {
            @Override
            public TransferInitInfoCode parseResultCode(String resulTatus,
                                                        String authResult) {
                // resulTatus is ignored; the code depends only on authResult.
                return TransferInitInfoCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.ALIPAY_TRANSFER_INIT_INFO_STATUS;
            }
        };
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
