// Stand-in for CameraX's Quirk. CameraX is served only as releases (1.5.3, 1.6.1) whose members
// differ from the older, R8-renamed release these files call, so androidx.camera here is a
// stand-in holding the members the files use; no camera runs behind it.
package androidx.camera.core.impl;

public interface Quirk {
}
