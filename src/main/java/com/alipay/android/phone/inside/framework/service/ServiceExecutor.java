package com.alipay.android.phone.inside.framework.service;

import com.alipay.android.phone.inside.framework.plugin.PluginManager;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Starts registered services by name. startServiceForResult runs on the caller's thread; the two
 * startService forms run the service on a worker thread, so a caller may wait for its callback.
 */
public class ServiceExecutor {
    private static final String TAG = "ServiceExecutor";

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "inside-service");
            thread.setDaemon(true);
            return thread;
        }
    });

    @SuppressWarnings("unchecked")
    public static Object startServiceForResult(String name, Object params) throws Exception {
        return find(name).startForResult(params);
    }

    /**
     * Fire and forget: an unknown name or a failing service is only logged.
     */
    @SuppressWarnings("unchecked")
    public static void startService(final String name, final Object params) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    find(name).start(params);
                } catch (Throwable t) {
                    LoggerFactory.getTraceLogger().warn(TAG, "startService " + name, t);
                }
            }
        });
    }

    /**
     * The callback gets the result, or onException for an unknown name or a failing service.
     */
    @SuppressWarnings("unchecked")
    public static void startService(final String name, final Object params, final IInsideServiceCallback callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    find(name).start(callback, params);
                } catch (Throwable t) {
                    callback.onException(t);
                }
            }
        });
    }

    private static IInsideService find(String name) throws Exception {
        IInsideService service = PluginManager.getService(name);
        if (service == null) {
            throw new Exception("service not registered: " + name);
        }
        return service;
    }
}
