// Stand-in for Compose UI's DialogProperties (a type only).
package windowing;

public class DialogOptions {
}
