package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;

/**
 * Reports in "status" whether check params are stored, i.e. whether a seed was set up here.
 */
public class CheckStatusService extends AbstractInsideService<Bundle, Bundle> {

    @Override
    public Bundle startForResult(Bundle args) throws Exception {
        Bundle result = new Bundle();
        result.putBoolean("status", OtpManager.getInstance().checkStatus());
        return result;
    }
}
