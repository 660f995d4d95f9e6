// Stand-in for a vector image model, which no registry serves with the renamed Compose types these
// files use: a type only.
package scaffold;

public class ScreenModel {
}
