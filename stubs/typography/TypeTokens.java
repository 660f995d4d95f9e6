// Stand-in for Material3's typography tokens: one text style per name.
package typography;

public final class TypeTokens {
    public static final String displayLarge = "displayLarge";
    public static final String displayMedium = "displayMedium";
    public static final String displaySmall = "displaySmall";
    public static final String headlineLarge = "headlineLarge";
    public static final String headlineMedium = "headlineMedium";
    public static final String headlineSmall = "headlineSmall";
    public static final String titleLarge = "titleLarge";
    public static final String titleMedium = "titleMedium";
    public static final String titleSmall = "titleSmall";
    public static final String bodyLarge = "bodyLarge";
    public static final String bodyMedium = "bodyMedium";
    public static final String bodySmall = "bodySmall";
    public static final String labelLarge = "labelLarge";
    public static final String labelMedium = "labelMedium";
    public static final String labelSmall = "labelSmall";
}
