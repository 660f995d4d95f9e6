// Stand-in for Material3's default ripple alpha (a type only).
package app.ui.compose;

public final class RippleStyle {
    public static final RippleStyle DEFAULT = new RippleStyle();
}
