// Stand-in for Guava's ImmutableList.asImmutableList: the first n items of the array.
package collect;

import java.util.Arrays;

public final class ListHelper {
    public static FrozenList fromArray(int n, Object[] items) {
        return new FrozenList(Arrays.copyOf(items, n));
    }
}
