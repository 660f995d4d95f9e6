// Stand-in for Compose UI's TransformOrigin boxed: pivot fractions as float bits, high and low.
package graphics;

public class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
