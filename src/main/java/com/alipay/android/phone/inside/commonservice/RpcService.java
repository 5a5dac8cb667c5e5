package com.alipay.android.phone.inside.commonservice;

import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvokeContext;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Proxies of the wallet gateway's RPC facades.
 */
public abstract class RpcService {
    public abstract <T> T getRpcProxy(Class<T> rpcProxyInterface);

    public abstract <T> T getRpcProxy(Class<T> rpcProxyInterface, Map<String, String> extParams);

    public abstract void addRpcInterceptor(Class<? extends Annotation> rpcProxyAnnotation, RpcInterceptor interceptor);

    public abstract void prepareResetCookie(Object rpcProxy);

    /**
     * The call context of a proxy; null where the implementation keeps none.
     */
    public RpcInvokeContext getRpcInvokeContext(Object rpcProxy) {
        return null;
    }
}
