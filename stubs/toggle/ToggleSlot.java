// Stand-in for Compose foundation's lazy-grid item provider, which no registry serves under this name:
// composing an item records the call and draws nothing.
package toggle;

import runtime.Composer;
import runtime.ComposerImpl;

public class ToggleSlot {
    public void renderItem(int index, Object key, Composer composer, int changed) {
        ComposerImpl.record(composer, "ToggleSlot.renderItem", this, index, key, changed);
    }
}
