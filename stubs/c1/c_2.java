// Stand-in for Compose UI's empty Android canvas under its R8 name (a).
package c1;

import android.graphics.Canvas;

public final class c_2 {
    public static final Canvas a = new Canvas();

    private c_2() {
    }
}
