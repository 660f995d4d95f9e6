// Stand-in for Coil's async image painter state under the name the files use: it turns drawables
// into painters and keeps the last state it was given.
package imageloading;

import android.graphics.drawable.Drawable;

import painter.DrawablePainter;

public class AsyncImageState {
    public Object state;

    public DrawablePainter toPainter(Drawable drawable) {
        return new DrawablePainter(drawable);
    }

    public void updateState(Object state) {
        this.state = state;
    }
}
