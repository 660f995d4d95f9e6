// Stand-in for Compose UI's android TextLayout, which no registry serves under this name: it wraps
// an android.text.Layout and answers line ends and horizontal positions from it.
package textlayout;

import android.text.Layout;

public class TextLayout {
    public final Layout layout;

    public TextLayout(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** An upstream offset at the start of a line stands at the end of the line before it. */
    public float primaryHorizontal(int offset, boolean upstream) {
        int line = LayoutLines.lineForOffset(layout, offset, upstream);
        return line != layout.getLineForOffset(offset) ? layout.getLineRight(line) : layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        int line = LayoutLines.lineForOffset(layout, offset, upstream);
        return line != layout.getLineForOffset(offset) ? layout.getLineRight(line) : layout.getSecondaryHorizontal(offset);
    }
}
