package com.alipay.android.phone.inside.framework.service;

import android.content.Context;

import com.alipay.android.phone.inside.framework.LauncherApplication;

/**
 * A service whose work is {@link #startForResult}; the other two ways to start it run that work.
 */
public abstract class AbstractInsideService<P, R> implements IInsideService<P, R> {

    public Context getContext() {
        return LauncherApplication.getInstance();
    }

    @Override
    public void start(P params) throws Exception {
        startForResult(params);
    }

    @Override
    public void start(IInsideServiceCallback<R> callback, P params) throws Exception {
        R result;
        try {
            result = startForResult(params);
        } catch (Throwable t) {
            callback.onException(t);
            return;
        }
        callback.onComplted(result);
    }
}
