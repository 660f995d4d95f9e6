// Stand-in for Compose foundation's MutableInteractionSource (a type only).
package input;

public class InputTracker {
}
