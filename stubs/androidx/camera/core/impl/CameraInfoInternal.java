// Stand-in for CameraX's CameraInfoInternal (see Quirk): the camera's id.
package androidx.camera.core.impl;

public class CameraInfoInternal {
    private final String cameraId;

    public CameraInfoInternal(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
