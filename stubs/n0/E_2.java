// Stand-in for a Compose foundation lazy-layout holder under this obfuscated name: d is what it holds
// while an item is composed, and the index and key of the item it composes (CachedItemContent).
package n0;

public class E_2 {
    public Object d;
    public int index;
    public Object key;
}
