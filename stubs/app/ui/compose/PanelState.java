// Stand-in for Material3's ripple configuration, the value of a panel local (a type only).
package app.ui.compose;

public class PanelState {
}
