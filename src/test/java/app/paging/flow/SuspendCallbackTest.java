/*
 * Calls SuspendCallback's suspending invoke from Java, passing the Continuation as the last
 * argument. A returned Unit.INSTANCE means the call finished without suspending. The cases cover a
 * BooleanRef that gets set, a CompletionOwner, and a null capture that throws
 * NullPointerException.
 */
package app.paging.flow;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class SuspendCallbackTest {
    /**
     * A continuation with an empty context whose resumeWith does nothing. Each check therefore
     * relies on invoke returning its result directly.
     */
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void completionCallbacksRunOnAFreshInstance() {
        Ref.BooleanRef completed = new Ref.BooleanRef();
        SuspendCallback callback = new SuspendCallback(completed, null, 1);
        assertSame(Unit.INSTANCE, callback.invoke("collector", null, completion));
        assertTrue(completed.element);
        assertSame(Unit.INSTANCE, new SuspendCallback(new CompletionOwner(), null, 0).invoke("collector", null, completion));
        assertThrows(NullPointerException.class, () -> new SuspendCallback(null, null, 0).invoke("collector", null, completion));
    }
}
