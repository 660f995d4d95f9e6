/*
 * Holds nine shape constants, eight CornerShape and one BasicShape, each copied from the matching
 * ShapeTokens field when the class initializes. Before the copy, a percent range check runs that
 * calls Preconditions.throwIllegalArgument when it fails.
 */
package app.ui.compose;

import checks.Preconditions;
import shape.BasicShape;
import shape.CornerShape;
import tokens.ShapeTokens;

public abstract class PercentDefaults {

    public static final CornerShape DefaultTextStyle;

    public static final CornerShape DefaultIconTint;

    public static final CornerShape DefaultShape;

    public static final CornerShape DefaultTypography;

    public static final CornerShape DefaultElevation;

    public static final CornerShape DefaultBorder;

    public static final CornerShape DefaultContentColor;

    public static final CornerShape DefaultBackground;

    public static final BasicShape DefaultScale;

    static {
        // Range check on a fixed percent of 100.
        float percent = 100;
        // Both ends are inclusive, so 0 and 100 pass. The fixed 100 stays in range, and
        // initialization goes on to copy the tokens.
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
        DefaultTextStyle = ShapeTokens.TEXT_STYLE;
        DefaultIconTint = ShapeTokens.ICON_TINT;
        DefaultShape = ShapeTokens.SHAPE;
        DefaultTypography = ShapeTokens.TYPOGRAPHY;
        DefaultElevation = ShapeTokens.ELEVATION;
        DefaultBorder = ShapeTokens.BORDER;
        DefaultContentColor = ShapeTokens.CONTENT_COLOR;
        DefaultBackground = ShapeTokens.BACKGROUND;
        DefaultScale = ShapeTokens.SCALE;
    }
}
