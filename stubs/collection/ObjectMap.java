// Stand-in for androidx.collection's ScatterMap storage as its readers walk it: keys and values by
// slot, and one control byte per slot packed 8 to a long (below 0x80 full, 0x80 empty, 0xff the
// sentinel after the last slot).
package collection;

public class ObjectMap {
    public final Object[] keys;
    public final Object[] values;
    public final long[] metadata;

    public ObjectMap(Object[] keys, Object[] values, long[] metadata) {
        this.keys = keys;
        this.values = values;
        this.metadata = metadata;
    }
}
