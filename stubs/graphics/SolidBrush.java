// Stand-in for Compose UI's SolidColor brush: one packed color.
package graphics;

public class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
