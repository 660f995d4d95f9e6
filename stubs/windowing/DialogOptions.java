// Stand-in for Compose UI's DialogProperties, which no registry serves under this name (a type only).
package windowing;

public class DialogOptions {
}
