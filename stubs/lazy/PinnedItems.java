// Stand-in for Compose foundation's LazyLayoutPinnedItemList (a type only).
package lazy;

public class PinnedItems {
}
