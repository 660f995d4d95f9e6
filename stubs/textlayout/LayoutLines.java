// Stand-in for Compose UI's LayoutCompat line lookup, which no registry serves under this name.
package textlayout;

import android.text.Layout;

public final class LayoutLines {
    private LayoutLines() {
    }

    /** An upstream offset that starts a line (other than the first) belongs to the line before. */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
