// Stand-in for Material3's default minimum interactive size enforcement (a type only).
package app.ui.compose;

public final class PanelDefaults {
    public static final PanelDefaults DEFAULT = new PanelDefaults();
}
