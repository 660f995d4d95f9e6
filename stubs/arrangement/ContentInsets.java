// Stand-in for Compose foundation's WindowInsets, which no registry serves under this name (a type only).
package arrangement;

public interface ContentInsets {
}
