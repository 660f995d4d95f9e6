/*
 * Checks two utilities: ProgressionUtils.getProgressionLastElement must agree with Kotlin's own
 * implementation over rising, falling, single-element and empty progressions. SuppressedExceptions
 * must add to, and list, an exception's suppressed exceptions.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class UtilTest {
    @Test
    public void lastElementMatchesKotlinProgressions() {
        // Each triple is start, end and step; for example -7 to 8 by 4 visits -7, -3, 1 and 5, so
        // 5 is last, and 5 to 1 by 2 is empty.
        int[][] cases = {{0, 10, 3}, {0, 9, 3}, {-7, 8, 4}, {10, 0, -3}, {5, -6, -4}, {3, 3, 2}, {5, 1, 2}};
        for (int[] c : cases) {
            int expected = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(c[0], c[1], c[2]);
            assertEquals(expected, ProgressionUtils.getProgressionLastElement(c[0], c[1], c[2]));
        }
        assertEquals(9, ProgressionUtils.getProgressionLastElement(0, 10, 3));
        // A zero step is rejected.
        assertThrows(IllegalArgumentException.class, () -> ProgressionUtils.getProgressionLastElement(0, 1, 0));
    }

    @Test
    public void addsAndListsSuppressedExceptions() {
        SuppressedExceptions exceptions = new SuppressedExceptions();
        Exception main = new Exception("main");
        // A fresh exception lists no suppressed exceptions.
        assertTrue(exceptions.getSuppressed(main).isEmpty());
        Exception extra = new Exception("extra");
        exceptions.addSuppressed(main, extra);
        List suppressed = exceptions.getSuppressed(main);
        assertEquals(1, suppressed.size());
        assertSame(extra, suppressed.get(0));
        // Throwable refuses to suppress an exception into itself, and that error reaches the
        // caller wrapped in InvocationTargetException.
        assertThrows(java.lang.reflect.InvocationTargetException.class, () -> exceptions.addSuppressed(main, main));
    }
}
