/*
 * Holds one process-wide thread pool on which SDK code runs background work, such as the IM
 * connect and the IM read loop.
 */
package cn.lorrolor.http;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's worker threads. */
public class NtThreadPools {
    private static final NtThreadPools INSTANCE = new NtThreadPools();
    /**
     * A cached pool makes threads on demand and reuses idle ones, so each blocking IM reader holds
     * a thread of its own.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static NtThreadPools getInstance() {
        return INSTANCE;
    }

    public Executor getThread() {
        return pool;
    }
}
