// Stand-in for a Material3 colour holder: the packed text colour.
package material;

public class TextColors {
    public final long color;

    public TextColors(long color) {
        this.color = color;
    }
}
