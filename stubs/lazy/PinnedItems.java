// Stand-in for Compose foundation's LazyLayoutPinnedItemList, which no registry serves with the
// renamed Compose types these files use: a type only.
package lazy;

public class PinnedItems {
}
