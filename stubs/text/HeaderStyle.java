// Stand-in for a text style holder of the ticket header, which no registry serves with the renamed
// Compose types these files use: a type only.
package text;

public class HeaderStyle {
}
