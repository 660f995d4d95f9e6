package com.ixrevan.sns.internal.fingerprint.tools.threading.safe;

import com.ixrevan.sns.internal.fingerprint.tools.threading.ExecutorProvider;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public abstract class SafeExecutor {

    /** The default timeout duration for a task in milliseconds. */
    private static final long DEFAULT_TIMEOUT = 1000;

    /**
     * Runs a task on the background executor with a specified timeout.
     *
     * If the task fails or exceeds the specified timeout, it is cancelled. On a timeout a
     * [TaskTimeoutException] carrying the stack trace of the worker thread is returned.
     *
     * @param timeoutMillis The timeout duration in milliseconds.
     * @param task The task to execute on the background thread.
     * @return A [Result] containing the result of the task or a failure, which is a
     *   [TaskTimeoutException] if the task times out.
     */
    public static final Object runWithTimeout(long timeoutMillis, Function0 task) {
        ArrayList stackTrace = null;
        AtomicReference atomicReference = new AtomicReference(null);

        // A task started while another is still running is reported to the tracker as nested
        // before it is submitted.
        TaskTracker tracker = TaskTracker.INSTANCE;
        if (tracker.isTaskRunning()) {
            tracker.onNestedTask();
        }

        Object submitted;
        try {
            // The worker stores its own thread in the reference, so the stack of a timed-out task
            // can be read later.
            submitted = ExecutorProvider.getExecutor().submit(() -> runAndRecordThread(atomicReference, task));
        } catch (Throwable th) {
            submitted = new Result.Failure(th);
        }
        Throwable submitError = submitted instanceof Result.Failure ? ((Result.Failure) submitted).exception : null;
        if (submitError != null) {
            return new Result.Failure(submitError);
        }

        Future future = (Future) submitted;
        Object result;
        try {
            // Blocks the caller for at most timeoutMillis; any error, including the task's own
            // failure, becomes a failure value.
            result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            try {
                // Errors other than a timeout are thrown again only so that they are captured
                // unchanged as the failure below.
                if (!(error instanceof TimeoutException)) {
                    throw error;
                }
                Thread thread = (Thread) atomicReference.get();
                // The thread may still be null if the task had not started on a worker when the
                // wait ran out.
                if (thread != null) {
                    StackTraceElement[] trace = thread.getStackTrace();
                    if (trace != null) {
                        stackTrace = kotlin.collections.ArraysKt.toCollection(trace, new ArrayList());
                    }
                }
                // The timeout carries the worker stack trace, or null when no thread was recorded.
                throw new TaskTimeoutException((TimeoutException) error, stackTrace);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
        }

        // Every failure cancels the future with interruption, so a timed-out task does not keep a
        // worker busy.
        if (result instanceof Result.Failure) {
            try {
                future.cancel(true);
            } catch (Throwable ignored) {
                // A failed cancellation does not change the returned result.
            }
        }

        return result;
    }

    /**
     * Executes a task on the current thread, while recording the thread for potential monitoring.
     *
     * The current thread is stored in the given reference, and the tracker is notified before
     * the task starts and after it ends, also when it throws.
     *
     * @param atomicThread An atomic reference to store the current thread.
     * @param task The task to execute.
     * @return The value returned by the task.
     */
    public static final Object runAndRecordThread(
        AtomicReference atomicThread,
        Function0 task
    ) {
        TaskTracker tracker = TaskTracker.INSTANCE;
        // The tracker is told of the start before the thread is published, and the finally block
        // reports the end even when the task throws.
        tracker.onTaskStarted();

        atomicThread.set(Thread.currentThread());
        try {
            return task.invoke();
        } finally {
            tracker.onTaskFinished();
        }
    }

    /**
     * Runs [runWithTimeout], using the default timeout when bit 0 of the mask is set.
     */
    public static Object runWithTimeout$default(
        long timeoutMillis,
        Function0 task,
        int mask,
        Object unused) {
        // With bit 0 set, timeoutMillis is replaced by DEFAULT_TIMEOUT of 1000 ms.
        if ((mask & 1) != 0) {
            timeoutMillis = DEFAULT_TIMEOUT;
        }
        return runWithTimeout(timeoutMillis, task);
    }
}
