// Stand-in for Compose UI's TransformOrigin boxed: pivot fractions as float bits, high and low.
package graphics;

public class TransformOrigin {
    /** The centre, 0.5 and 0.5. */
    public static final long Center = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
