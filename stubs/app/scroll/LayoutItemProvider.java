// Stand-in for Compose foundation's PagerLazyLayoutItemProvider: the state, content and key map it
// serves items from.
package app.scroll;

import C3.o_2;

public class LayoutItemProvider {
    public final ScrollState state;
    public final LayoutContent content;
    public final o_2 keyIndexMap;

    public LayoutItemProvider(ScrollState state, LayoutContent content, o_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
