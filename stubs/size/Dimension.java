// Stand-in for Coil's Dimension: a size side in pixels or undefined.
package size;

public class Dimension {
    public static final Dimension UNDEFINED = new Dimension();
}
