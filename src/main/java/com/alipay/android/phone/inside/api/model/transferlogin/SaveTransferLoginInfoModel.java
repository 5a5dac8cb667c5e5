/*
 * Carries login information to be saved for transfer login, together with an invalidTime, through
 * plain getters and setters; its operation names ALIPAY_TRANSFER_SAVE_LOGININFO and parses
 * authResult into a SaveTransferLoginInfoCode.
 */
package com.alipay.android.phone.inside.api.model.transferlogin;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.transferlogin.SaveTransferLoginInfoCode;

public class SaveTransferLoginInfoModel extends BaseModel<SaveTransferLoginInfoCode> {

    /**
     * Boxed Long, so it stays null until setInvalidTime is called; no unit or range is enforced
     * here.
     */
    private Long    invalidTime;
    private String  loginInfo;

    public Long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public IBizOperation<SaveTransferLoginInfoCode> getOperaion() {
        return new IBizOperation<SaveTransferLoginInfoCode>() {
            @Override
            public SaveTransferLoginInfoCode parseResultCode(String resulTatus,
                                                             String authResult) {
                // The first argument, resulTatus, is not read; only authResult determines the
                // code.
                return SaveTransferLoginInfoCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.ALIPAY_TRANSFER_SAVE_LOGININFO;
            }
        };
    }


}
