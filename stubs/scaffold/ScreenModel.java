// Stand-in for a vector image model (a type only).
package scaffold;

public class ScreenModel {
}
