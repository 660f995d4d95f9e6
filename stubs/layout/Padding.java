// Stand-in for Compose foundation's PaddingValues as the tickets screen takes them, which no
// registry serves with the renamed Compose types these files use: a type only.
package layout;

public interface Padding {
}
