// Stand-in for Compose UI's RectHelper under this obfuscated name: H converts an Android RectF to a
// Compose Rect.
package c1;

import android.graphics.RectF;

public class M_2 {
    public static geometry.Bounds H(RectF rect) {
        return new geometry.Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
