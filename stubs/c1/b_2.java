// Stand-in for Compose UI's AndroidCanvas under its R8 name: the Android canvas it draws on (a).
package c1;

import android.graphics.Canvas;

public final class b_2 implements p_2 {
    public Canvas a;

    public b_2(Canvas a) {
        this.a = a;
    }
}
