// Stand-in for Compose UI's Color(red, green, blue, alpha, colorSpace) factory, which no registry
// serves under this name. Packing as Compose does it: sRGB as ARGB 8888 in the high 32 bits; any
// other space as three half floats, a 10-bit alpha and the space's 6-bit id.
package graphics;

import android.util.Half;

import colorspace.ColorSpace;

public final class Colors {
    private Colors() {
    }

    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        // Unlike Compose, out-of-range components don't throw here; sRGB red 1.5 gives 383,
        // spilling into alpha.
        if (colorSpace.id == 0) {
            int argb = (int) (alpha * 255f + 0.5f) << 24 | (int) (red * 255f + 0.5f) << 16 | (int) (green * 255f + 0.5f) << 8 | (int) (blue * 255f + 0.5f);
            return (long) argb << 32;
        }
        return (Half.toHalf(red) & 0xffffL) << 48 | (Half.toHalf(green) & 0xffffL) << 32 | (Half.toHalf(blue) & 0xffffL) << 16
                | ((long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f) & 0x3ff) << 6 | colorSpace.id & 0x3f;
    }

    /** Color(argb): an sRGB colour from ARGB 8888. */
    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    /** The components of a packed colour: red, green, blue, alpha. */
    public static float[] components(long color) {
        if ((color & 0x3f) == 0) {
            int argb = (int) (color >>> 32);
            return new float[]{(argb >> 16 & 0xff) / 255f, (argb >> 8 & 0xff) / 255f, (argb & 0xff) / 255f, (argb >>> 24) / 255f};
        }
        return new float[]{Half.toFloat((short) (color >>> 48)), Half.toFloat((short) (color >>> 32)), Half.toFloat((short) (color >>> 16)),
                (color >>> 6 & 0x3ff) / 1023f};
    }
}
