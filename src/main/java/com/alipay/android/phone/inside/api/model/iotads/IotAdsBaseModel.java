/*
 * Abstract base for IotAds request models that adds nothing to BaseModel. Subclasses still supply
 * getOperaion and the result code type.
 */
package com.alipay.android.phone.inside.api.model.iotads;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * Base of the IotAds request models.
 */
public abstract class IotAdsBaseModel<T extends ResultCode> extends BaseModel<T> {

    public IotAdsBaseModel() {
        super();
    }
}
