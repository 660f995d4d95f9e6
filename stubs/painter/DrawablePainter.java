// Stand-in for the Compose painter that draws a drawable, under the name the files use.
package painter;

import android.graphics.drawable.Drawable;

public class DrawablePainter {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }
}
