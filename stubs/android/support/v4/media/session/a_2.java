// Stand-in for a merged helper under R8's name: M turns a packed integer size into a packed
// float size, b tells whether a drag-and-drop node's bounds hold a packed position.
package android.support.v4.media.session;

public final class a_2 {
    public static boolean b(Y0.f_2 node, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= node.left && x <= node.right && y >= node.top && y <= node.bottom;
    }

    public static long M(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32)) & 0xffffffffL;
        long height = Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
        return (width << 32) | height;
    }
}
