// Stand-in for a Material3 sheet's content style (a type only).
package list;

public class ContentStyle {
}
