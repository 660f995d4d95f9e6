// Stand-in for a Material3 panel's colors (a type only).
package app.ui.compose;

public class PanelStyle {
}
