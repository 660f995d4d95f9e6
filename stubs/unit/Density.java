// Stand-in for Compose UI's Density, which no registry serves under this name: converts dp to
// pixels with the screen density.
package unit;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** roundToPx: the pixels rounded to the nearest whole pixel. */
    default int roundToPixels(float dp) {
        return Math.round(toPx(dp));
    }
}
