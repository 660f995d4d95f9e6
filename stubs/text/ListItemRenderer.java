// Stand-in for Compose UI's TextStyle (styles.ListItemRenderer is the same class) (a type only).
package text;

public class ListItemRenderer {
}
