// Stand-in for Compose UI's FocusRequester (a type only).
package shapes;

public class ItemShape {
}
