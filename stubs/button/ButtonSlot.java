// Stand-in for Compose foundation's lazy staggered-grid item provider, which no registry serves under this name:
// composing an item records the call and draws nothing.
package button;

import runtime.Composer;
import runtime.ComposerImpl;

public class ButtonSlot {
    public void renderItem(int index, Object key, Composer composer, int changed) {
        ComposerImpl.record(composer, "ButtonSlot.renderItem", this, index, key, changed);
    }
}
