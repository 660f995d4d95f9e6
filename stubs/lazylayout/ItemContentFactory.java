// Stand-in for Compose foundation's LazyLayoutItemContentFactory: the saveable state holder its
// items are composed under and the provider of the current items.
package lazylayout;

import kotlin.jvm.functions.Function0;

public class ItemContentFactory {
    public final Object saveableStateHolder;
    public final Function0 itemProvider;

    public ItemContentFactory(Object saveableStateHolder, Function0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
