package com.alipay.user.mobile.accountbiz;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SecurityUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "aliuser-task");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Runs the task on the login part's background thread, one task after the other.
     */
    public static void executeTask(Runnable task) {
        EXECUTOR.execute(task);
    }
}
