// Stand-in for a Compose UI layout's options (a type only).
package layout;

public class LayoutOptions {
}
