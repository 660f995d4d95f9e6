// Stand-in for Compose foundation's RoundedCornerShape: its corner radius in dp.
package shape;

public class CornerShape extends BasicShape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
