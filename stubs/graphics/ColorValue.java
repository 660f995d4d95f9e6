// Stand-in for Compose UI's Color value class boxed, which no registry serves under this name, with
// its convert(colorSpace): through linear sRGB into the target space, clamped to its range there.
package graphics;

import colorspace.ColorSpace;
import colorspace.ColorSpaces;

public final class ColorValue {
    /** Color.Unspecified. */
    public static final long unspecifiedBits = 0x10L;
    public static final long defaultColor = 0xff000000L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long convert(long color, ColorSpace destination) {
        float[] c = Colors.components(color);
        ColorSpace source = ColorSpaces.byId((int) (color & 0x3f));
        if (source != destination) {
            source.toLinearSrgb(c);
            destination.fromLinearSrgb(c);
        }
        if (destination.id == 0) {
            for (int i = 0; i < 3; i++) {
                c[i] = Math.max(0f, Math.min(c[i], 1f));
            }
        }
        return Colors.fromComponents(c[0], c[1], c[2], c[3], destination);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
