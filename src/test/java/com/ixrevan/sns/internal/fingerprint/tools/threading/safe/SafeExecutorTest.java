/*
 * Checks SafeExecutor.runWithTimeout, which, as seen from Java here, returns a success as the bare
 * value and a failure as a kotlin Result.Failure holding the exception. It also checks
 * BackgroundExecutor.submitSafely and the nested-task counter in TaskTracker.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrevan.sns.internal.fingerprint.tools.threading.BackgroundExecutor;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;

import org.junit.Test;

public class SafeExecutorTest {

    @Test
    public void aTaskGivesItsValueWithinTheTimeout() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);

        Object value = SafeExecutor.runWithTimeout(1000, () -> 42);
        // submitSafely hands back the Unit the body returned, and the latch proves the body really
        // ran.
        Object submitted = BackgroundExecutor.submitSafely(() -> {
            ran.countDown();
            return Unit.INSTANCE;
        });

        assertEquals(42, value);
        assertEquals(Unit.INSTANCE, submitted);
        assertTrue(ran.await(1, TimeUnit.SECONDS));
    }

    @Test
    public void aTaskPastItsTimeoutFailsWithTheWorkersStack() {
        // The 500 ms limit runs out during the 5000 ms sleep, so the result is a
        // TaskTimeoutException whose stack trace is the worker's, still inside sleep.
        Object result = SafeExecutor.runWithTimeout(500, () -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return "interrupted";
            }
            return "slept";
        });

        Throwable error = ((Result.Failure) result).exception;
        assertTrue(error instanceof TaskTimeoutException);
        assertTrue(Arrays.toString(error.getStackTrace()), Arrays.stream(error.getStackTrace()).anyMatch(e -> e.getMethodName().equals("sleep")));
    }

    @Test
    public void aFailingTaskIsAFailureAndANestedTaskIsCounted() {
        // The counter is shared across the process, so the check compares against its value before
        // these calls rather than against zero.
        int nestedBefore = TaskTracker.INSTANCE.getNestedTasks().get();

        Object failed = SafeExecutor.runWithTimeout(1000, () -> {
            throw new IllegalStateException("broken");
        });
        // A runWithTimeout called from inside a task counts as nested and adds exactly one, and
        // the inner value passes through the outer call unchanged.
        Object nested = SafeExecutor.runWithTimeout(1000, () -> SafeExecutor.runWithTimeout(1000, () -> "inner"));

        Throwable error = ((Result.Failure) failed).exception;
        // The task's own exception arrives as the cause of an ExecutionException.
        assertTrue(error instanceof ExecutionException && error.getCause() instanceof IllegalStateException);
        assertEquals("inner", nested);
        assertEquals(nestedBefore + 1, TaskTracker.INSTANCE.getNestedTasks().get());
    }
}
