// Stand-in for CameraX's DefaultSurfaceProcessor (see androidx.camera.core.impl.Quirk). No GL runs:
// it keeps its dynamic range and whether it was released; m is its executeSafely body, which runs
// the task, or the failure action once released.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

public class DefaultSurfaceProcessor {
    public final DynamicRange dynamicRange;
    public boolean released;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
    }

    public void release() {
        released = true;
    }

    public static void m(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        if (processor.released) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
