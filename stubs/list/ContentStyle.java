// Stand-in for a Material3 sheet's content style, which no registry serves under this name (a type only).
package list;

public class ContentStyle {
}
