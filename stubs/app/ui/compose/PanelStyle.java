// Stand-in for a Material3 panel's colors, which no registry serves with the renamed Compose types
// these files use: a type only.
package app.ui.compose;

public class PanelStyle {
}
