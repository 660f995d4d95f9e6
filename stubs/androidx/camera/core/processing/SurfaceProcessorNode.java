// Stand-in for CameraX's SurfaceProcessorNode (see androidx.camera.core.impl.Quirk): a is its R8
// lambda that sets up an output edge; no GL runs here, so it keeps the edges it was given.
package androidx.camera.core.processing;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessorNode {
    public final Map<Object, Object> outputs = new LinkedHashMap<>();

    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry entry) {
        node.outputs.put(entry.getKey(), entry.getValue());
    }
}
