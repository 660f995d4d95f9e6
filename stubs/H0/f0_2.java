// Stand-in for Material3's MapDraggableAnchors under this obfuscated name: the offset of each
// anchor value.
package H0;

import java.util.Map;

public class f0_2 {
    public final Map anchors;

    public f0_2(Map anchors) {
        this.anchors = anchors;
    }
}
