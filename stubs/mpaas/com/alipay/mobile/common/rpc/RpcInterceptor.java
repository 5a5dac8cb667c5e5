/*
 * Stand-in for the mobile gateway RPC library (com.alipay.mobile.common.rpc): an interceptor,
 * only registered by its callers.
 */
package com.alipay.mobile.common.rpc;

public interface RpcInterceptor {
}
