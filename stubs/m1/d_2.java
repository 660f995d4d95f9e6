// Stand-in for Compose's Rect factory under R8's name: the rect at an offset with a size, both
// packed as two floats.
package m1;

import geometry.Bounds;

public final class d_2 {
    public static Bounds a(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
