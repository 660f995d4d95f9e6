// Stand-in for a Material3 theme value (a type only).
package theme;

public class ThemeHolder {
}
