/*
 * Holds a url for the transfer login-info request and supplies an operation naming
 * ALIPAY_TRANSFER_LOGIN_INFO that parses authResult into a TransferLoginInfoCode.
 */
package com.alipay.android.phone.inside.api.model.transferlogin;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.transferlogin.TransferLoginInfoCode;

public class TransferLoginInfoModel extends BaseModel<TransferLoginInfoCode> {

    /**
     * Set through setUrl and returned unchanged by getUrl; null when never set.
     */
    private String url;

    @Override
    public IBizOperation<TransferLoginInfoCode> getOperaion() {
        // The operation neither reads nor changes url; it only names the action and parses
        // results.
        return new IBizOperation<TransferLoginInfoCode>() {
            @Override
            public TransferLoginInfoCode parseResultCode(String resultStatus,
                                                         String authResult) {
                return TransferLoginInfoCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.ALIPAY_TRANSFER_LOGIN_INFO;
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
