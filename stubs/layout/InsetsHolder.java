// Stand-in for Compose foundation's WindowInsetsHolder, which no registry serves under this name:
// the window's insets, one holder per host kept in CACHE.
package layout;

import java.util.WeakHashMap;

import arrangement.ContentInsets;

public class InsetsHolder {
    public static final WeakHashMap<Object, InsetsHolder> CACHE = new WeakHashMap<>();
    /** The safe-drawing insets. */
    public final ContentInsets insets = new ContentInsets() {
    };
}
