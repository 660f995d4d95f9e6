// Stand-in for Compose UI's LayoutCoordinates, which no registry serves under this name (s1.y_2 is
// the same interface): where a laid-out node sits.
package measure;

public interface Coordinates {
}
