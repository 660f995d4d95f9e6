// Stand-in for CameraX's DualSurfaceProcessor (see androidx.camera.core.impl.Quirk): h is the R8
// lambda that sets up its GL pipeline for a dynamic range; no GL runs here, so it keeps what it was
// asked to set up; a is its lambda that runs a GL task unless it was released.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;

import java.util.Map;

public class DualSurfaceProcessor {
    public DynamicRange dynamicRange;
    public Map<?, ?> shaderOverrides;
    public Object completer;
    public boolean released;

    /**
     * Runs inline; CameraX posts the check and task to its GL thread.
     */
    public static void a(DualSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        if (processor.released) {
            onFailure.run();
        } else {
            task.run();
        }
    }

    public static void h(DualSurfaceProcessor processor, DynamicRange dynamicRange, Map<?, ?> shaderOverrides, Object completer) {
        processor.dynamicRange = dynamicRange;
        processor.shaderOverrides = shaderOverrides;
        processor.completer = completer;
    }
}
