// Stand-in for Compose UI's Color value class as packed longs (graphics.ColorValue is the same
// class): an sRGB color is its ARGB int in the high 32 bits; Unspecified is 16.
package graphics;

public final class Color {
    public static final long Unspecified = 16L;
    public static final int baseHash = Long.hashCode(Unspecified);

    private Color() {
    }

    public static long of(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
