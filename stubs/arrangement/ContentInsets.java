// Stand-in for Compose foundation's WindowInsets (a type only).
package arrangement;

public interface ContentInsets {
}
