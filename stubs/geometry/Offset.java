// Stand-in for Compose UI's Offset value class boxed: x and y as float bits, high and low.
package geometry;

public class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
