// Stand-in for a Material3 entry composable's settings (a type only).
package app.ui.compose;

public class ScreenBinder {
}
