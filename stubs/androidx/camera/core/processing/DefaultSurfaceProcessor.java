// Stand-in for CameraX's DefaultSurfaceProcessor (see androidx.camera.core.impl.Quirk). No GL runs:
// it keeps its dynamic range and whether it was released; m is its executeSafely body, which runs
// the task, or the failure action once released; d is the R8 lambda that sets up its GL pipeline
// for a dynamic range, which keeps what it was asked to set up.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

import java.util.Map;

public class DefaultSurfaceProcessor {
    public DynamicRange dynamicRange;
    public boolean released;
    public Map<?, ?> shaderOverrides;
    public Object completer;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
    }

    public void release() {
        released = true;
    }

    /**
     * Runs inline; CameraX's executeSafely posts check and task to the GL thread.
     */
    public static void m(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        if (processor.released) {
            onFailure.run();
        } else {
            task.run();
        }
    }

    public static void d(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, Map<?, ?> shaderOverrides, Object completer) {
        processor.dynamicRange = dynamicRange;
        processor.shaderOverrides = shaderOverrides;
        processor.completer = completer;
    }
}
