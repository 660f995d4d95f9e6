// Stand-in for Compose UI's DpSize value class boxed: width and height in dp as float bits, high
// and low.
package units;

public final class SizeSpec {
    public final long packedValue;

    public SizeSpec(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float height(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }
}
