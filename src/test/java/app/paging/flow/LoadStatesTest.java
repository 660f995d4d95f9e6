/*
 * Checks how LoadStates combines its three LoadState values into hasError and allNotLoading, and
 * that states and errors compare by value. Two LoadStateError values are equal only when they wrap
 * the same throwable instance. Their toString shows endOfPaginationReached defaulting to false.
 */
package app.paging.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadStatesTest {
    /**
     * One shared throwable lets separately built errors compare equal.
     */
    private final IllegalStateException failure = new IllegalStateException("offline");

    @Test
    public void combinesTheThreeStates() {
        LoadStates empty = LoadStates.Companion.getEMPTY();
        assertFalse(empty.getHasError());
        assertTrue(empty.getAllNotLoading());

        LoadState error = new LoadStateError(failure);
        // A single error in the third slot makes hasError true and allNotLoading false.
        LoadStates withError = new LoadStates(LoadStateNotLoading.Incomplete, LoadStateNotLoading.Incomplete, error);
        assertTrue(withError.getHasError());
        assertFalse(withError.getAllNotLoading());
        // A freshly built LoadStates with a new error around the same throwable still equals the
        // first one.
        assertEquals(new LoadStates(LoadStateNotLoading.Incomplete, LoadStateNotLoading.Incomplete, new LoadStateError(failure)), withError);
    }

    @Test
    public void errorsAreEqualByTheirThrowable() {
        assertEquals(new LoadStateError(failure), new LoadStateError(failure));
        // The message is the same but the instance differs. IllegalStateException keeps identity
        // equality, so the two errors differ.
        assertNotEquals(new LoadStateError(failure), new LoadStateError(new IllegalStateException("offline")));
        assertEquals("Error(endOfPaginationReached=false, error=" + failure + ")", new LoadStateError(failure).toString());
    }
}
