// Stand-in for Compose UI's DrawContext, which no registry serves under this name: the canvas a
// draw scope draws on (i, as Compose's AndroidCanvas over it) and its size; parent refers back to
// the draw parameters that hold it.
package canvas;

import android.graphics.Canvas;

import refs.ValueHolder;

public class DrawContext {
    private final Canvas canvas;
    private long size;
    public final ValueHolder parent;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.parent = new ValueHolder(this);
    }

    public Canvas canvas() {
        return canvas;
    }

    private c1.b_2 composeCanvas;

    public c1.p_2 i() {
        if (composeCanvas == null) {
            composeCanvas = new c1.b_2(canvas);
        }
        return composeCanvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
