// Stand-in for Compose UI's FocusRequester, which no registry serves under this name (a type only).
package shapes;

public class ItemShape {
}
