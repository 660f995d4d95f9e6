// Stand-in for Compose UI's FocusManager (a type only).
package focus;

public class FocusHandle {
}
