// Stand-in for Compose UI's ImageVector: its name only (nothing is drawn).
package vector;

public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
