// Stand-in for CameraX's MeteringPoint (see androidx.camera.core.impl.Quirk): a normalized point of
// the sensor image and the size of the area around it, as fractions.
package androidx.camera.core;

public class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
