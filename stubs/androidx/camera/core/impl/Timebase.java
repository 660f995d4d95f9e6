// Stand-in for CameraX's Timebase (see androidx.camera.core.impl.Quirk).
package androidx.camera.core.impl;

public enum Timebase {
    UPTIME,
    REALTIME
}
