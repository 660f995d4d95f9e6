// Stand-in for Material3's default overlay (tooltip) state, a new one per default (a type only).
package app.ui.compose;

public class OverlayState {
}
