// Stand-in for Compose foundation's pager item provider, which no registry serves under this name:
// composing an item records the call and draws nothing.
package app.scroll;

import runtime.Composer;
import runtime.ComposerImpl;

public class IconSlot {
    public void renderItem(int index, Object key, Composer composer, int changed) {
        ComposerImpl.record(composer, "IconSlot.renderItem", this, index, key, changed);
    }
}
