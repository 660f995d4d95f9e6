// Stand-in for Compose foundation's lazy-list item provider, which no registry serves under this name:
// composing an item records the call and draws nothing.
package card;

import runtime.Composer;
import runtime.ComposerImpl;

public class CardSlot {
    public void renderItem(int index, Object key, Composer composer, int changed) {
        ComposerImpl.record(composer, "CardSlot.renderItem", this, index, key, changed);
    }
}
