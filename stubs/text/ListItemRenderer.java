// Stand-in for Compose UI's TextStyle (styles.ListItemRenderer is the same class), which no
// registry serves with the renamed Compose types these files use: a type only.
package text;

public class ListItemRenderer {
}
