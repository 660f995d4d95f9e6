// Stand-in for Coil's Dimension.Pixels under the name the files use.
package size;

public class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
