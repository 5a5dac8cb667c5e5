/*
 * Runs submitted Runnables one at a time, in the order they were submitted, on one background
 * worker thread that is created when needed. execute queues each task under the instance lock. It
 * starts a worker only when workThread records none. The worker drains the queue and clears
 * workThread when it finds the queue empty. getInstance returns a shared instance, but the public
 * constructor also allows separate pools.
 */
package com.alipay.security.mobile.module.commonutils;

import android.os.Process;

import java.util.LinkedList;

public class SingleThreadPool
{
    private static SingleThreadPool instance = new SingleThreadPool();
    private LinkedList<Runnable> mTaskQueue;
    private Thread workThread;

    public SingleThreadPool() {
        this.workThread = null;
        this.mTaskQueue = new LinkedList<Runnable>();
    }

    public static SingleThreadPool getInstance() {
        return instance;
    }

    /**
     * Holds the instance lock, so any thread may call it. The task runs later on the worker
     * thread, never on the caller's thread.
     */
    public synchronized void execute(final Runnable r) {
        this.mTaskQueue.add(r);
        if (this.workThread == null) {
            this.workThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        Process.setThreadPriority(0);
                        // The worker exits as soon as the queue is empty; the next execute call
                        // then starts a fresh thread. Taking a task and clearing workThread share
                        // execute's lock, so a task queued meanwhile is never left behind.
                        while (true) {
                            final Runnable run;
                            synchronized (SingleThreadPool.this) {
                                run = SingleThreadPool.this.mTaskQueue.pollFirst();
                                if (run == null) {
                                    SingleThreadPool.this.workThread = null;
                                    break;
                                }
                            }
                            run.run();
                        }
                    }
                    catch (Exception ex) {}
                    finally {
                        // If a task throws, the loop ends and control reaches here. workThread is
                        // cleared only if it still names this thread, so a worker started after a
                        // normal exit is left alone. Any tasks still queued run once a later
                        // execute call starts a new worker.
                        synchronized (SingleThreadPool.this) {
                            if (SingleThreadPool.this.workThread == Thread.currentThread()) {
                                SingleThreadPool.this.workThread = null;
                            }
                        }
                    }
                }
            });
            this.workThread.start();
        }
    }
}
