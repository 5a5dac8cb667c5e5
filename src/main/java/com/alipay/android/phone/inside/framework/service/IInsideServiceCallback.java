package com.alipay.android.phone.inside.framework.service;

/**
 * Receives the outcome of a service started with {@link ServiceExecutor#startService(String, Object, IInsideServiceCallback)}.
 */
public interface IInsideServiceCallback<R> {
    void onComplted(R result);

    void onException(Throwable throwable);
}
