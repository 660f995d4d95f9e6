// Stand-in for Compose UI's FocusManager, which no registry serves with the renamed Compose types
// these files use: a type only.
package focus;

public class FocusHandle {
}
