// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity: the old capacity when the
// needed size fits, else one and a half times it (at least the needed size).
package collect;

public final class Growth {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        return Math.max(oldCapacity + (oldCapacity >> 1) + 1, minCapacity);
    }
}
