// Stand-in for Material3's toggle state marker, which no registry serves with the renamed Compose
// types these files use: a type only.
package app.ui.compose;

public class ToggleState {
}
