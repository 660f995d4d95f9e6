// Stand-in for Material3's typography tokens: one text style (text.ListItemRenderer) per name.
package typography;

import text.ListItemRenderer;

/**
 * Every token is a ListItemRenderer built with no arguments, unlike Material3, where each
 * typography token sets its own font size and weight.
 */
public final class TypeTokens {
    public static final ListItemRenderer displayLarge = new ListItemRenderer();
    public static final ListItemRenderer displayMedium = new ListItemRenderer();
    public static final ListItemRenderer displaySmall = new ListItemRenderer();
    public static final ListItemRenderer headlineLarge = new ListItemRenderer();
    public static final ListItemRenderer headlineMedium = new ListItemRenderer();
    public static final ListItemRenderer headlineSmall = new ListItemRenderer();
    public static final ListItemRenderer titleLarge = new ListItemRenderer();
    public static final ListItemRenderer titleMedium = new ListItemRenderer();
    public static final ListItemRenderer titleSmall = new ListItemRenderer();
    public static final ListItemRenderer bodyLarge = new ListItemRenderer();
    public static final ListItemRenderer bodyMedium = new ListItemRenderer();
    public static final ListItemRenderer bodySmall = new ListItemRenderer();
    public static final ListItemRenderer labelLarge = new ListItemRenderer();
    public static final ListItemRenderer labelMedium = new ListItemRenderer();
    public static final ListItemRenderer labelSmall = new ListItemRenderer();
}
