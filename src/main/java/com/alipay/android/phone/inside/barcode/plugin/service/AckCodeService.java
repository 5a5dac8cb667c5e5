package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;

/**
 * Acknowledges a payment result for the code in "dynamicId", to the wallet or the Taobao side as
 * "isForAlipay" says (like QueryCodeService).
 */
public class AckCodeService extends AbstractInsideService<Bundle, Bundle> {

    @Override
    public Bundle startForResult(Bundle args) throws Exception {
        String dynamicId = args.getString("dynamicId");
        if (args.getBoolean("isForAlipay", false)) {
            OtpManager.getInstance().payResultAck(dynamicId);
        } else {
            OtpManager.getInstance().taoPayResultAck(dynamicId);
        }
        return new Bundle();
    }
}
