// Stand-in for Material3's default focus indication style (a type only).
package app.ui.compose;

public final class FocusStyle {
    public static final FocusStyle DEFAULT = new FocusStyle();
}
