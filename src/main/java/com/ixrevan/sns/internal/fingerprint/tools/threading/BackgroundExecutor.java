package com.ixrevan.sns.internal.fingerprint.tools.threading;

import Ja.s_2;
import Ja.t_2;
import Ja.u_2;

import O6.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Executes tasks on a background thread. */
public abstract class BackgroundExecutor {

    /**
     * Submits a task to be executed on a background thread.
     *
     * @param task The task.
     * @return A [u_2] result indicating whether the task was submitted
     *   successfully.
     */
    public static final Object submitSafely(Function0 task) {
        // Both exits return a result value instead of throwing: Unit once the task is queued, or a
        // failure holding the submission error.
        try {
            s_2 companion = u_2.b;
            // Success only means the task was queued; errors raised later by the task itself are
            // not reported here.
            ExecutorProvider.getExecutor().submit(new h_2(task, 4));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            s_2 companion = u_2.b;
            return new t_2(th);
        }
    }

    /** Runs the task on the current thread. */
    public static final void runTask(Function0 task) {
        task.invoke();
    }
}
