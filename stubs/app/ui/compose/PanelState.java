// Stand-in for Material3's ripple configuration, the value of a panel local, which no registry
// serves with the renamed Compose types these files use: a type only.
package app.ui.compose;

public class PanelState {
}
