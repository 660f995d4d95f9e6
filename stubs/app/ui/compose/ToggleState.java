// Stand-in for Material3's toggle state marker (a type only).
package app.ui.compose;

public class ToggleState {
}
