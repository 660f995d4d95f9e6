/*
 * Forwards one visible line's bounds to a CursorAnchorInfo builder, passing the four floats in
 * order.
 */
package app.credentials;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorInfoHelper {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
