/*
 * Tests selection actions on a ConversationItem. ActionLambda uses its integer tag to choose
 * between select-all, an activity check and running a pending action, while three suspend lambdas
 * copy, cut and paste through the item's clipboard. The suspend bodies start with a continuation
 * that rethrows any failed result, so a body that throws fails the test.
 */
package app.dordalio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import input.StyledText;
import input.TextValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import textrange.SelectionRange;

public class SelectionActionsTest {
    /**
     * throwOnFailure rethrows a failed result, so an error inside a started coroutine reaches the
     * test.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
        }
    };

    private static ConversationItem item(String text, int start, int end) {
        ConversationItem item = new ConversationItem();
        // The selection packs the start into the high 32 bits and the end into the low 32 bits.
        // lastValue starts as the same value, so a later replacement shows.
        item.value = new TextValue(new StyledText(text), (long) start << 32 | end, null);
        item.lastValue = item.value;
        return item;
    }

    @Test
    public void selectAllSelectsTheWholeTextAndShowsTheToolbar() {
        ConversationItem item = item("hello", 1, 1);
        assertEquals(Unit.INSTANCE, new ActionLambda(item, 1).invoke());
        // Start 0 and end 5 pack to just 5, which covers every character of "hello".
        long all = 5L;
        assertEquals(all, item.value.selection);
        assertEquals(new SelectionRange(all), item.lastSelection);
        assertEquals(all, item.lastValue.selection);
        assertEquals("hello", item.lastValue.text.text);
        assertTrue(item.toolbarVisible);
    }

    @Test
    public void otherKindsReportInactivityOrRunThePendingAction() {
        ConversationItem item = item("a", 0, 0);
        assertEquals(true, new ActionLambda(item, 0).invoke());
        int[] runs = {0};
        item.pendingAction = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        // Tag 2 runs the pending action when one is set. With none it only returns Unit, so the
        // count stays at 1.
        new ActionLambda(item, 2).invoke();
        item.pendingAction = null;
        assertEquals(Unit.INSTANCE, new ActionLambda(item, 2).invoke());
        assertEquals(1, runs[0]);
    }

    @Test
    public void launchedBodiesCopyCutAndPasteThroughTheManager() {
        ConversationItem item = item("hello world", 0, 5);
        item.active = true;
        // The selection 0 to 5 is "hello", and it ends up on the clipboard.
        ContinuationKt.startCoroutine(new ApplyStateSuspendLambda(item, null), DONE);
        assertEquals("hello", item.clipboard.text);
        // applyState(active = true) cancels the selection at its end
        assertEquals(5L << 32 | 5, item.value.selection);
        item.value = new TextValue(item.value.text, 6L << 32 | 11, null);
        // The range 6 to 11 selects "world". The cut removes it from the text and puts it on the
        // clipboard.
        ContinuationKt.startCoroutine(new FlushSuspendLambda(item, null), DONE);
        assertEquals("hello ", item.value.text.text);
        assertEquals("world", item.clipboard.text);
        item.value = new TextValue(item.value.text, 0L, null);
        ContinuationKt.startCoroutine(new OnUpdateSuspendLambda(item, null), DONE);
        // Pasting at offset 0 puts the five clipboard characters in front and leaves the cursor
        // after them at 5.
        assertEquals("worldhello ", item.value.text.text);
        assertEquals(5L << 32 | 5, item.value.selection);
    }

    @Test(expected = IllegalStateException.class)
    public void aFailedResumeIsRethrownBeforeTheBodyRuns() {
        ConversationItem item = item("x", 0, 1);
        try {
            // A failed result makes invokeSuspend throw at once, and the finally block checks that
            // the clipboard was never set.
            new FlushSuspendLambda(item, null).invokeSuspend(kotlin.ResultKt.createFailure(new IllegalStateException()));
        } finally {
            assertNull(item.clipboard);
        }
    }
}
