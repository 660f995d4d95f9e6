// Stand-in for Material3's text-field indicator-line tokens: read so they initialize.
package app.ui.compose;

public final class IndicatorLines {
    public static final float line = 1f;
}
