package com.ixrevan.sns.internal.fingerprint.tools.threading;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Executes tasks on a background thread. */
public abstract class BackgroundExecutor {

    /**
     * Submits a task to be executed on a background thread.
     *
     * @param task The task.
     * @return A [Result] result indicating whether the task was submitted
     *   successfully.
     */
    public static final Object submitSafely(Function0 task) {
        // Both exits return a result value instead of throwing: Unit once the task is queued, or a
        // failure holding the submission error.
        try {
            // Success only means the task was queued; errors raised later by the task itself are
            // not reported here.
            ExecutorProvider.getExecutor().submit(() -> runTask(task));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            return new Result.Failure(th);
        }
    }

    /** Runs the task on the current thread. */
    public static final void runTask(Function0 task) {
        task.invoke();
    }
}
