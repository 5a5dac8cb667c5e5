package com.alipay.android.phone.inside.commonservice;

import com.alipay.android.phone.inside.commonservice.pub.RpcServiceForPub;

/**
 * The SDK's common services. Outside the wallet app the RPC service is the public gateway one.
 */
public class CommonServiceFactory {
    private static final CommonServiceFactory INSTANCE = new CommonServiceFactory();
    private RpcService mRpcService;

    public static CommonServiceFactory getInstance() {
        return INSTANCE;
    }

    public synchronized RpcService getRpcService() {
        if (mRpcService == null) {
            mRpcService = new RpcServiceForPub();
        }
        return mRpcService;
    }
}
