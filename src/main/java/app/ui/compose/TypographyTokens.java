/*
 * Resolves a style token against the current composition: styleFor reads the TypeSet provided
 * through LocalTypography from the Composer and returns one of its thirty entries, chosen by the
 * token's ordinal.
 */
package app.ui.compose;

import app.dispatch.DefaultProviderFactory;
import kotlin.NoWhenBranchMatchedException;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.StaticLocal;
import text.ListItemRenderer;
import tokens.StyleToken;

/**
 * Maps each text style token to the matching entry of the style scheme provided through LocalTypography.
 */
public abstract class TypographyTokens
{
    /**
     * The default value comes from DefaultProviderFactory; whatever value is provided must be a
     * TypeSet, or the cast in styleFor throws ClassCastException.
     */
    public static final StaticLocal LocalTypography = new StaticLocal(new DefaultProviderFactory(24));

    public static final ListItemRenderer styleFor(StyleToken token, Composer composer)
    {
        // The composer must be a ComposerImpl. This lookup runs before the token is read, so a
        // null token fails only afterwards.
        TypeSet c = (TypeSet) ((ComposerImpl) composer).consume(LocalTypography);

        // Mapping is by ordinal, so reordering StyleToken changes which style each token gets.
        // Ordinals 0 to 14 pick the base styles and 15 to 29 pick the Emphasized variants in the
        // same order; for example, ordinal 16 gives bodyMediumEmphasized. Any ordinal of 30 or
        // more throws.
        switch (token.ordinal()) {
            case 0:         return c.bodyLarge;
            case 1:         return c.bodyMedium;
            case 2:         return c.bodySmall;
            case 3:         return c.displayLarge;
            case 4:         return c.displayMedium;
            case 5:         return c.displaySmall;
            case 6:         return c.headlineLarge;
            case 7:         return c.headlineMedium;
            case 8:         return c.headlineSmall;
            case 9:         return c.labelLarge;
            case 10:        return c.labelMedium;
            case 11:        return c.labelSmall;
            case 12:        return c.titleLarge;
            case 13:        return c.titleMedium;
            case 14:        return c.titleSmall;
            case 15:        return c.bodyLargeEmphasized;
            case 16:        return c.bodyMediumEmphasized;
            case 17:        return c.bodySmallEmphasized;
            case 18:        return c.displayLargeEmphasized;
            case 19:        return c.displayMediumEmphasized;
            case 20:        return c.displaySmallEmphasized;
            case 21:        return c.headlineLargeEmphasized;
            case 22:        return c.headlineMediumEmphasized;
            case 23:        return c.headlineSmallEmphasized;
            case 24:        return c.labelLargeEmphasized;
            case 25:        return c.labelMediumEmphasized;
            case 26:        return c.labelSmallEmphasized;
            case 27:        return c.titleLargeEmphasized;
            case 28:        return c.titleMediumEmphasized;
            case 29:        return c.titleSmallEmphasized;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
