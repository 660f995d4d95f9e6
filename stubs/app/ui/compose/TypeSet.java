// Stand-in for Material3's Typography: its text styles in the order given (display, headline,
// title, body, label; then the emphasized set), each also under its name (TypographyTokens'
// StyleScheme is the same class).
package app.ui.compose;

import java.util.Arrays;
import java.util.List;

import text.ListItemRenderer;

public final class TypeSet {
    public final List<Object> styles;
    public final ListItemRenderer displayLarge;
    public final ListItemRenderer displayMedium;
    public final ListItemRenderer displaySmall;
    public final ListItemRenderer headlineLarge;
    public final ListItemRenderer headlineMedium;
    public final ListItemRenderer headlineSmall;
    public final ListItemRenderer titleLarge;
    public final ListItemRenderer titleMedium;
    public final ListItemRenderer titleSmall;
    public final ListItemRenderer bodyLarge;
    public final ListItemRenderer bodyMedium;
    public final ListItemRenderer bodySmall;
    public final ListItemRenderer labelLarge;
    public final ListItemRenderer labelMedium;
    public final ListItemRenderer labelSmall;
    public final ListItemRenderer displayLargeEmphasized;
    public final ListItemRenderer displayMediumEmphasized;
    public final ListItemRenderer displaySmallEmphasized;
    public final ListItemRenderer headlineLargeEmphasized;
    public final ListItemRenderer headlineMediumEmphasized;
    public final ListItemRenderer headlineSmallEmphasized;
    public final ListItemRenderer titleLargeEmphasized;
    public final ListItemRenderer titleMediumEmphasized;
    public final ListItemRenderer titleSmallEmphasized;
    public final ListItemRenderer bodyLargeEmphasized;
    public final ListItemRenderer bodyMediumEmphasized;
    public final ListItemRenderer bodySmallEmphasized;
    public final ListItemRenderer labelLargeEmphasized;
    public final ListItemRenderer labelMediumEmphasized;
    public final ListItemRenderer labelSmallEmphasized;

    /**
     * Takes the thirty styles only by position and gives none a default, so fewer than thirty
     * arguments throw ArrayIndexOutOfBoundsException and a value that is not a ListItemRenderer
     * throws ClassCastException. Material3's Typography instead takes each style by name with its
     * own default, and it has no styles list like the one kept here.
     */
    public TypeSet(Object... styles) {
        this.styles = Arrays.asList(styles);
        displayLarge = (ListItemRenderer) styles[0];
        displayMedium = (ListItemRenderer) styles[1];
        displaySmall = (ListItemRenderer) styles[2];
        headlineLarge = (ListItemRenderer) styles[3];
        headlineMedium = (ListItemRenderer) styles[4];
        headlineSmall = (ListItemRenderer) styles[5];
        titleLarge = (ListItemRenderer) styles[6];
        titleMedium = (ListItemRenderer) styles[7];
        titleSmall = (ListItemRenderer) styles[8];
        bodyLarge = (ListItemRenderer) styles[9];
        bodyMedium = (ListItemRenderer) styles[10];
        bodySmall = (ListItemRenderer) styles[11];
        labelLarge = (ListItemRenderer) styles[12];
        labelMedium = (ListItemRenderer) styles[13];
        labelSmall = (ListItemRenderer) styles[14];
        displayLargeEmphasized = (ListItemRenderer) styles[15];
        displayMediumEmphasized = (ListItemRenderer) styles[16];
        displaySmallEmphasized = (ListItemRenderer) styles[17];
        headlineLargeEmphasized = (ListItemRenderer) styles[18];
        headlineMediumEmphasized = (ListItemRenderer) styles[19];
        headlineSmallEmphasized = (ListItemRenderer) styles[20];
        titleLargeEmphasized = (ListItemRenderer) styles[21];
        titleMediumEmphasized = (ListItemRenderer) styles[22];
        titleSmallEmphasized = (ListItemRenderer) styles[23];
        bodyLargeEmphasized = (ListItemRenderer) styles[24];
        bodyMediumEmphasized = (ListItemRenderer) styles[25];
        bodySmallEmphasized = (ListItemRenderer) styles[26];
        labelLargeEmphasized = (ListItemRenderer) styles[27];
        labelMediumEmphasized = (ListItemRenderer) styles[28];
        labelSmallEmphasized = (ListItemRenderer) styles[29];
    }
}
