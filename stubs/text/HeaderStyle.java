// Stand-in for a text style holder of the ticket header (a type only).
package text;

public class HeaderStyle {
}
