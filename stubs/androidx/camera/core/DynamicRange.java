// Stand-in for CameraX's DynamicRange (see androidx.camera.core.impl.Quirk).
package androidx.camera.core;

public class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange();
}
