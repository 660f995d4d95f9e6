// Stand-in for the DisposableEffect result of Compose foundation's text input (a type only).
package text;

public class InputSessionDisposer {
}
