// Stand-in for Compose UI's RectHelper under this obfuscated name: H converts an Android RectF to a
// Compose Rect.
package c1;

import android.graphics.RectF;

public class M_2 {
    public static b1.c_2 H(RectF rect) {
        return new b1.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
