package com.ixrevan.sns.internal.fingerprint.tools.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background threads that the device-fingerprint tasks run on. A task may start another and
 * wait for it, so the pool grows instead of queueing.
 */
public final class ExecutorProvider {
    /**
     * A cached pool starts a thread whenever none is idle, so a task that waits on another never
     * blocks it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sns-fingerprint");
        // Daemon threads don't keep the process's JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorProvider() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
