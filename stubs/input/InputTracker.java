// Stand-in for Compose foundation's MutableInteractionSource, which no registry serves under this name (a type only).
package input;

public class InputTracker {
}
