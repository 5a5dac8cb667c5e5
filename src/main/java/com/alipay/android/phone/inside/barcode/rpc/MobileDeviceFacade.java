package com.alipay.android.phone.inside.barcode.rpc;

import com.alipay.android.phone.inside.barcode.rpc.otp.InitDeviceResultPB;
import com.alipay.android.phone.inside.barcode.rpc.otp.MobileTokenReq2PB;

/**
 * The wallet gateway's device operations: OTP seed set-up and code invalidation.
 */
public interface MobileDeviceFacade {
    InitDeviceResultPB initDeviceEncrypted2(MobileTokenReq2PB req);

    InvalidRpcResultPB codeInvalid(InvalidRpcRequestPB req);
}
