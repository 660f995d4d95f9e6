// Stand-in for Material3's ColorScheme and its local: one color per ColorTokens key.
package app.ui.compose;

import runtime.ComposerImpl;
import runtime.StaticLocal;
import tokens.ColorTokens;

public class ColorSchemes {
    /**
     * Unprovided, every color reads 0 here; Material3 defaults to lightColorScheme().
     */
    public static final StaticLocal local = new StaticLocal(() -> new ColorSchemes(new long[ColorTokens.values().length]));
    public final long[] colors;

    public ColorSchemes(long[] colors) {
        this.colors = colors;
    }

    public static long fromToken(ColorTokens token, ComposerImpl composer) {
        return ((ColorSchemes) composer.consume(local)).colors[token.ordinal()];
    }

    /** The colors given, in order; mask is the synthetic defaults mask (-1: every color given). */
    public static ColorSchemes fromValues(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, int mask) {
        return new ColorSchemes(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9});
    }
}
