// Stand-in for CameraX's SessionProcessor (see androidx.camera.core.impl.Quirk): the extension
// processor a processing session ends; no processor runs behind it.
package androidx.camera.core.impl;

public interface SessionProcessor {
    void deInitSession();
}
