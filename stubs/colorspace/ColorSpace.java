// Stand-in for Compose UI's ColorSpace, which no registry serves under this name: a colour space
// with the id Compose packs into a colour, and its conversion to and from linear sRGB.
package colorspace;

public abstract class ColorSpace {
    public final String name;
    public final int id;

    protected ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** Converts the three components in place to linear sRGB. */
    public abstract void toLinearSrgb(float[] v);

    /** Converts linear sRGB components in place to this space. */
    public abstract void fromLinearSrgb(float[] v);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
