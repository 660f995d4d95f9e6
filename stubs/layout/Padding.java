// Stand-in for Compose foundation's PaddingValues as the tickets screen takes them (a type only).
package layout;

public interface Padding {
}
