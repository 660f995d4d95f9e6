// Stand-in for Compose UI's Alignment under this obfuscated name: a gives the offset (packed x, y)
// of content of a packed size within a packed space.
package V0;

public interface j_2 {
    long a(long size, long space, unit.LayoutDirection layoutDirection);
}
