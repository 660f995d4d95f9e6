// Stand-in for a merged helper under R8's name: M turns a packed integer size into a packed
// float size.
package android.support.v4.media.session;

public final class a_2 {
    public static long M(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32)) & 0xffffffffL;
        long height = Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
        return (width << 32) | height;
    }
}
