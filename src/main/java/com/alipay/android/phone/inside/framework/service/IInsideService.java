package com.alipay.android.phone.inside.framework.service;

/**
 * A named SDK service, reached through {@link ServiceExecutor}.
 */
public interface IInsideService<P, R> {
    void start(P params) throws Exception;

    void start(IInsideServiceCallback<R> callback, P params) throws Exception;

    R startForResult(P params) throws Exception;
}
