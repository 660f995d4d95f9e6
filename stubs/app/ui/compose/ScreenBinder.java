// Stand-in for a Material3 entry composable's settings, which no registry serves under this name (a type only).
package app.ui.compose;

public class ScreenBinder {
}
