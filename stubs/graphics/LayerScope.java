// Stand-in for Compose UI's ReusableGraphicsLayerScope, which no registry serves under this name:
// the layer properties a graphicsLayer block sets, with a bit in changedFields for each property
// whose value changed (rotationZ 0x400, cameraDistance 0x800, compositingStrategy 0x80000 as the
// project's callers set them).
package graphics;

public class LayerScope {
    public final float density;
    public int changedFields;
    /**
     * Starts at 0, unlike Compose, where the scope's size starts as Size.Unspecified.
     */
    public long size;
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, shadowElevation, rotationZ, cameraDistance = 8f;
    public long ambientShadowColor = 0xff000000L << 32, spotShadowColor = 0xff000000L << 32;
    public long transformOrigin = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;
    /**
     * Starts null, unlike Compose's scope, which starts with RectangleShape.
     */
    public ConversationSource shape;
    public boolean clip;
    public int compositingStrategy;

    public LayerScope(float density) {
        this.density = density;
    }

    public float density() {
        return density;
    }

    private void changed(boolean differs, int bit) {
        if (differs) {
            changedFields |= bit;
        }
    }

    public void setScaleX(float value) {
        changed(scaleX != value, 0x1);
        scaleX = value;
    }

    public void setScaleY(float value) {
        changed(scaleY != value, 0x2);
        scaleY = value;
    }

    public void setAlpha(float value) {
        changed(alpha != value, 0x4);
        alpha = value;
    }

    public void setShadowElevation(float value) {
        changed(shadowElevation != value, 0x20);
        shadowElevation = value;
    }

    public void setAmbientShadowColor(long value) {
        changed(ambientShadowColor != value, 0x40);
        ambientShadowColor = value;
    }

    public void setSpotShadowColor(long value) {
        changed(spotShadowColor != value, 0x80);
        spotShadowColor = value;
    }

    public void setTransformOrigin(long value) {
        changed(transformOrigin != value, 0x1000);
        transformOrigin = value;
    }

    public void setShape(ConversationSource value) {
        changed(shape != value, 0x2000);
        shape = value;
    }

    public void setClip(boolean value) {
        changed(clip != value, 0x4000);
        clip = value;
    }
}
