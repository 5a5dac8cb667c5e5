/*
 * Stand-in for the mobile gateway RPC library's service (com.alipay.mobile.framework.service.common.impl):
 * facade proxies for one config.
 */
package com.alipay.mobile.framework.service.common.impl;

import com.alipay.mobile.common.rpc.RpcFactory;

public class RpcServiceImpl {
    private final RpcFactory mFactory;

    public RpcServiceImpl(DefaultConfig config) {
        mFactory = new RpcFactory(config);
    }

    public <T> T getRpcProxy(Class<T> facade) {
        return mFactory.getRpcProxy(facade);
    }
}
