/*
 * Exercises Path2 values built by toPath: segment splitting, parent, relativeTo and resolve across
 * relative, rooted, drive-letter and dot paths.
 */
package filepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static pathhelpers.PathStringsKt.toPath;

import org.junit.Test;

public class Path2Test {
    @Test
    public void takesPathsApart() {
        Path2 path = toPath("a/b/c");
        assertEquals("[a, b, c]", path.segments().stream().map(okio.ByteString::utf8).toList().toString());
        assertEquals("a/b", path.parent().toString());
        assertEquals("a", path.parent().parent().toString());
        // A single relative segment has "." as its parent, while a bare root has none.
        assertEquals(".", toPath("a").parent().toString());
        assertEquals("/a", toPath("/a/b").parent().toString());
        assertEquals("/", toPath("/a").parent().toString());
        // Backslash separators and the drive root are kept, so C:\a\b has the parent C:\a.
        assertEquals("C:\\a", toPath("C:\\a\\b").parent().toString());
        assertEquals("c/d", toPath("a/b/c/d").relativeTo(toPath("a/b")).toString());
        // From a/b/c, two ".." steps climb back to a before x is appended.
        assertEquals("../../x", toPath("a/x").relativeTo(toPath("a/b/c")).toString());
        assertEquals("a/b/c", toPath("a/b").resolve("c").toString());
    }

    @Test
    public void rootsAndDotsHaveNoParent() {
        assertNull(toPath("/").parent());
        assertNull(toPath(".").parent());
        assertNull(toPath("a/..").parent());
        assertNull(toPath("C:").parent());
        // C:x is relative to drive C, so its parent is the bare C:, which itself has no parent.
        assertEquals("C:", toPath("C:x").parent().toString());
        assertEquals('C', (char) toPath("C:\\x").volumeLetter());
        // Only the backslash form reports a volume letter, so C:/x gives null.
        assertNull(toPath("C:/x").volumeLetter());
    }

    @Test
    public void relativeToNeedsSameRootAndNoDotDotInBase() {
        assertEquals(".", toPath("a/b").relativeTo(toPath("a/b")).toString());
        assertThrows(() -> toPath("/a").relativeTo(toPath("a")));
        assertThrows(() -> toPath("a/b").relativeTo(toPath("a/../c")));
    }

    /**
     * Wraps a Runnable for JUnit's assertThrows and fixes the expected type to
     * IllegalArgumentException.
     */
    private static void assertThrows(Runnable body) {
        org.junit.Assert.assertThrows(IllegalArgumentException.class, body::run);
    }

    @Test
    public void resolveKeepsAnAbsoluteChild() {
        assertEquals("/x", toPath("a/b").resolve("/x").toString());
        // resolve appends ".." as given without simplifying it, and an absolute child replaces the
        // base outright.
        assertEquals("a/b/../c", toPath("a/b").resolve("../c").toString());
    }
}
