package com.alipay.android.phone.inside.api.model;

import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.utils.BundleModelImpl;

/**
 * A request to the SDK. Its fields, by name, become the action's parameters (see toBundle).
 */
public abstract class BaseModel<T extends ResultCode> extends BundleModelImpl {
    private boolean isThirdPartyApp;
    private String pushDeviceId;

    public void setThirdPartyApp(boolean thirdPartyApp) {
        this.isThirdPartyApp = thirdPartyApp;
    }

    public void setPushDeviceId(String pushDeviceId) {
        this.pushDeviceId = pushDeviceId;
    }

    public abstract IBizOperation<T> getOperaion();
}
