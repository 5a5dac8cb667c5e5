/*
 * Deletes the seed held by OtpManager and reports the outcome through a success flag; the input
 * Bundle is ignored.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

public class DeleteSeedService extends AbstractInsideService<Bundle, Bundle> {

    @Override
    public Bundle startForResult(Bundle bundle) throws Exception {
        boolean succ = false;
        try {
            OtpManager.getInstance().deleteSeed();
            // Set only after deleteSeed returns normally. Any throwable is traced and leaves
            // success false, so the method never throws.
            succ = true;
        } catch (Throwable ex) {
            LoggerFactory.getTraceLogger().print("inside", ex);
        }

        Bundle result = new Bundle();
        result.putBoolean("success", succ);
        return result;
    }
}
