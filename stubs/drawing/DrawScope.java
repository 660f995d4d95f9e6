// Stand-in for Compose UI's DrawScope, which no registry serves under this name (e1.e_2, its R8
// name, was joined here: d0 is its draw context, e its size): a draw area of a packed size (width
// and height as float bits, high and low) that records what is drawn on it instead of rasterizing.
package drawing;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import canvas.DrawContext;
import unit.Density;

public class DrawScope implements Density {
    public final long size;
    public final float density;
    public final List<Object[]> drawn = new ArrayList<>();

    public DrawScope(float width, float height, float density) {
        this.size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public long getSize() {
        return size;
    }

    private DrawContext drawContext;

    /** The canvas this scope draws on (made on first use) and its size. */
    public DrawContext drawContext() {
        if (drawContext == null) {
            drawContext = new DrawContext(new Canvas(), size);
        }
        return drawContext;
    }

    public DrawContext d0() {
        return drawContext();
    }

    public long e() {
        return size;
    }

    /** drawRect with the defaults that mask selects: bit 1 topLeft (zero), bit 2 size (the rest). */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            float width = Float.intBitsToFloat((int) (scope.size >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
            float height = Float.intBitsToFloat((int) scope.size) - Float.intBitsToFloat((int) topLeft);
            size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        // Unlike Compose, alpha stays as passed when mask has 8 set.
        scope.drawn.add(new Object[]{"rect", color, topLeft, size, alpha});
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Unlike Compose, this and later draws ignore mask's defaults.
        scope.drawn.add(new Object[]{"line", color, start, end, strokeWidth, cap});
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, int blendMode, int mask) {
        scope.drawn.add(new Object[]{"circle", color, radius, center, blendMode});
    }

    public static void drawPath(DrawScope scope, Object path, Object brush, float alpha, Object style, int mask) {
        scope.drawn.add(new Object[]{"path", path, brush});
    }
}
