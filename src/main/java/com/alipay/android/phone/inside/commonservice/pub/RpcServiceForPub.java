/*
 * Serves RPC proxies from one RpcFactory per instance, configured by DefaultConfigForPub so calls
 * go to the gateway URL from InsideSetting. Both getRpcProxy forms set the proxy's invoke context
 * app ID to the product ID from AppInfo, and extParams are not used. Interceptors, cookie resets
 * and invoke-context lookups go to the same factory, so they act on proxies this instance creates.
 */
package com.alipay.android.phone.inside.commonservice.pub;

import android.content.Context;

import com.alipay.android.phone.inside.common.info.AppInfo;
import com.alipay.android.phone.inside.commonservice.RpcService;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.mobile.common.rpc.RpcFactory;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvokeContext;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * RPC Service Pub实现
 * @ClassName: RpcServiceForPub
 * @Description: RPC服务
 **/
public class RpcServiceForPub extends RpcService {
	
	/**
	 * Initialized before the constructor body runs, so the constructor can give the factory the
	 * launcher application as its context; setContext can replace it later.
	 */
	protected RpcFactory mRpcFactory = new RpcFactory(new DefaultConfigForPub(LauncherApplication.getInstance()));

	public RpcServiceForPub() {
		mRpcFactory.setContext(LauncherApplication.getInstance());
	}

	@Override
	public <T> T getRpcProxy(Class<T> rpcProxyInterface) {
		T rpcProxy = mRpcFactory.getRpcProxy(rpcProxyInterface);
		RpcInvokeContext rpcContext = mRpcFactory.getRpcInvokeContext(rpcProxy);
		// AppInfo is rebuilt from the launcher application on each call to read the product ID.
		rpcContext.setAppId(AppInfo.createInstance(LauncherApplication.getInstance()).getProductID());
		return rpcProxy;
	}

	@Override
	public <T> T getRpcProxy(Class<T> rpcProxyInterface, Map<String, String> extParams) {
		T rpcProxy = mRpcFactory.getRpcProxy(rpcProxyInterface);
		RpcInvokeContext rpcContext = mRpcFactory.getRpcInvokeContext(rpcProxy);
		
		rpcContext.setAppId(AppInfo.createInstance(LauncherApplication.getInstance()).getProductID());
		return rpcProxy;
	}

	@Override
	public void addRpcInterceptor(Class<? extends Annotation> rpcProxyAnnotation, RpcInterceptor interceptor) {
		mRpcFactory.addRpcInterceptor(rpcProxyAnnotation, interceptor);
	}
	
	@Override
    public RpcInvokeContext getRpcInvokeContext(Object rpcProxy) {
	    return mRpcFactory.getRpcInvokeContext(rpcProxy);
    }

	@Override
	public void prepareResetCookie(Object rpcProxy) {
		mRpcFactory.prepareResetCookie(rpcProxy);
	}
	
	public void setContext(Context context) {
		mRpcFactory.setContext(context);
	}

}
