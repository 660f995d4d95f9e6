/*
 * Checks that resuming a SelectContinuation before any clause is selected only stores the result
 * and sets a flag, without reaching the outer completion. The owner's trySelect then delivers the
 * chosen clause to the completion. Any later trySelect reports that a clause was already selected.
 */
package select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.junit.Test;

public class SelectContinuationTest {
    /**
     * The last value given to the outer completion; null means nothing has completed yet.
     */
    private Object delivered;

    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            delivered = result;
        }
    };

    @Test
    public void resumingReentersTheOwnersSelectUntilAClauseIsSelected() {
        SelectOwner owner = new SelectOwner();
        SelectContinuation continuation = new SelectContinuation(owner, wrap());
        continuation.resumeWith("resumed");
        assertEquals("resumed", continuation.result);
        // Masking with Integer.MIN_VALUE isolates the sign bit of flags, which the resume must
        // have set.
        assertEquals(Integer.MIN_VALUE, continuation.flags & Integer.MIN_VALUE);
        assertNull(delivered);

        assertEquals(SelectResult.SUCCESSFUL, owner.trySelect("clause 2"));
        assertEquals("clause 2", delivered);
        assertEquals(SelectResult.ALREADY_SELECTED, owner.trySelect("clause 3"));
    }

    /**
     * invokeSuspend returns its input unchanged, so a resume of this wrapper passes the value
     * straight to completion.
     */
    private ContinuationImpl wrap() {
        return new ContinuationImpl(completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
