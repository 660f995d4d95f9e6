// Stand-in for Material3's ColorScheme and its local: one color per ColorTokens key.
package app.ui.compose;

import runtime.ComposerImpl;
import runtime.StaticLocal;
import tokens.ColorTokens;

public class ColorSchemes {
    public static final StaticLocal local = new StaticLocal(() -> new ColorSchemes(new long[ColorTokens.values().length]));
    public final long[] colors;

    public ColorSchemes(long[] colors) {
        this.colors = colors;
    }

    public static long fromToken(ColorTokens token, ComposerImpl composer) {
        return ((ColorSchemes) composer.consume(local)).colors[token.ordinal()];
    }
}
