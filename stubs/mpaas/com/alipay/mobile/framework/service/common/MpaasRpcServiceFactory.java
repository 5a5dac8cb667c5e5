/*
 * Stand-in for the mobile gateway RPC library's factory (com.alipay.mobile.framework.service.common):
 * finds the call context of any RPC proxy.
 */
package com.alipay.mobile.framework.service.common;

import com.alipay.mobile.common.rpc.RpcFactory;
import com.alipay.mobile.common.rpc.RpcInvokeContext;

public class MpaasRpcServiceFactory {
    private static final MpaasRpcServiceFactory INSTANCE = new MpaasRpcServiceFactory();

    public static MpaasRpcServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Null for an object that is no RPC proxy.
     */
    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        return RpcFactory.findContext(proxy);
    }
}
