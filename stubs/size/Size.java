// Stand-in for Coil's Size under the name the files use: width and height, or ORIGINAL.
package size;

public class Size {
    public static final Size ORIGINAL = new Size(Dimension.UNDEFINED, Dimension.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
