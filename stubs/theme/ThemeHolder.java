// Stand-in for a Material3 theme value, which no registry serves with the renamed Compose types
// these files use: a type only.
package theme;

public class ThemeHolder {
}
