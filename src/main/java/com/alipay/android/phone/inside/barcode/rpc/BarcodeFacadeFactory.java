/*
 * Hands out RPC proxies for the two barcode facades. Each call asks the common service's RPC
 * service for the proxy, and this class caches nothing.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;

/**
 * RPC proxies of the wallet gateway's barcode facades.
 */
public class BarcodeFacadeFactory {

    public static BarcodePayRpcFacade getBarcodePayRpcFacade() {
        return CommonServiceFactory.getInstance().getRpcService().getRpcProxy(BarcodePayRpcFacade.class);
    }

    public static MobileDeviceFacade getMobileDeviceFacade() {
        return CommonServiceFactory.getInstance().getRpcService().getRpcProxy(MobileDeviceFacade.class);
    }
}
