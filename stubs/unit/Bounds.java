// Stand-in for Compose UI's Constraints value class boxed. The packing is this stand-in's own:
// 16 bits each for min width, max width, min height and max height, 0xffff meaning unbounded.
package unit;

public class Bounds {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long packed;

    public Bounds(long packed) {
        this.packed = packed;
    }

    private static int get(long packed, int field) {
        int value = (int) (packed >>> (16 * field)) & 0xffff;
        return value == 0xffff ? INFINITY : value;
    }

    public static int minWidth(long packed) {
        return get(packed, 0);
    }

    public static int maxWidth(long packed) {
        return get(packed, 1);
    }

    public static int minHeight(long packed) {
        return get(packed, 2);
    }

    public static int maxHeight(long packed) {
        return get(packed, 3);
    }

    /** Constraints.copy: the values whose bit is set in mask come from packed instead. */
    public static long copy(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long packed) {
        int[] values = {minWidth, maxWidth, minHeight, maxHeight};
        long result = 0;
        for (int field = 0; field < 4; field++) {
            int value = (mask & (1 << field)) != 0 ? get(packed, field) : values[field];
            result |= (long) (value == INFINITY ? 0xffff : value) << (16 * field);
        }
        return result;
    }
}
