// Stand-in for a Compose UI layout's owner (a type only).
package layout;

public class LayoutOwner {
}
