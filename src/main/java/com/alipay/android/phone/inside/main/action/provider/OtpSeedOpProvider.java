package com.alipay.android.phone.inside.main.action.provider;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

/**
 * OTP seed operations of the actions, through the barcode plugin.
 */
public class OtpSeedOpProvider {

    /**
     * True when the seed and its check params are gone.
     */
    public boolean deleteSeed() {
        try {
            Bundle result = (Bundle) ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_DELETE_SEED, new Bundle());
            return result.getBoolean("success", false);
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "DeleteSeedEx", t);
            return false;
        }
    }
}
