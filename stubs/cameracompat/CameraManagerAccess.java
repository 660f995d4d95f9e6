// Stand-in for CameraX's CameraManagerCompat: the camera service with the handler its callbacks
// run on.
package cameracompat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

public class CameraManagerAccess {
    public final CameraManager manager;
    public final Handler handler;

    CameraManagerAccess(CameraManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    public static CameraManagerAccess from(Context context, Handler handler) {
        return new CameraManagerAccess((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
