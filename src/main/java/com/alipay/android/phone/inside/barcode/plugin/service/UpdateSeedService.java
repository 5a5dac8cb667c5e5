package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;

/**
 * Stores a new OTP seed ("otp_seed"), with the check params when "update_check_params" is set.
 */
public class UpdateSeedService extends AbstractInsideService<Bundle, Boolean> {

    @Override
    public Boolean startForResult(Bundle args) throws Exception {
        return OtpManager.getInstance().updateOtp(args.getBoolean("update_check_params", false),
                args.getString("otp_seed"));
    }
}
