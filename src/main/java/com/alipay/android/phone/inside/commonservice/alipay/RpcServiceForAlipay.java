/*
 * Supplies RPC proxies through the framework's RpcServiceImpl. Each getRpcProxy call builds a
 * fresh DefaultConfig and RpcServiceImpl, so this class keeps no factory or proxy state between
 * calls.
 */
package com.alipay.android.phone.inside.commonservice.alipay;

import com.alipay.android.phone.inside.commonservice.RpcService;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.framework.service.common.impl.DefaultConfig;
import com.alipay.mobile.framework.service.common.impl.RpcServiceImpl;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * RPC Service Alipay实现
 * @ClassName: RpcServiceForAlipay
 * @Description: RPC服务
 **/
public class RpcServiceForAlipay extends RpcService {
	@Override
	public <T> T getRpcProxy(Class<T> rpcProxyInterface) {
		DefaultConfig config = new DefaultConfig();
		RpcServiceImpl rpc = new RpcServiceImpl(config);
		T rpcProxy = rpc.getRpcProxy(rpcProxyInterface);
		return rpcProxy;
	}

	@Override
	public <T> T getRpcProxy(Class<T> rpcProxyInterface,
			Map<String, String> extParams) {
		// extParams are dropped, so the proxy is the same as from the one-argument form.
		return getRpcProxy(rpcProxyInterface);
	}

	@Override
	public void prepareResetCookie(Object rpcInterface) {
	}

	@Override
	public void addRpcInterceptor(
			Class<? extends Annotation> serviceInterface,
			RpcInterceptor rpcInterceptor) {
	}
}
