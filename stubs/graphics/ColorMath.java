// Stand-in for Compose UI's Color.luminance() on graphics.Color's packing: the relative luminance
// of an sRGB color, 0 for black to 1 for white.
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    public static float luminance(long color) {
        // Reads ARGB whatever the colour space id, unlike Compose, which uses the colour's own
        // space.
        int argb = (int) (color >>> 32);
        double r = linear(((argb >> 16) & 0xff) / 255.0);
        double g = linear(((argb >> 8) & 0xff) / 255.0);
        double b = linear((argb & 0xff) / 255.0);
        return (float) Math.min(1.0, Math.max(0.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
