// Stand-in for Compose UI's LayoutCoordinates (a type only).
package layout;

public interface LayoutCoords {
}
