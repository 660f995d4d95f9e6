// Stand-in for Guava's ImmutableList constants, factories and builders under the name the files
// use: EMPTY is the empty list; of and copyOf make unmodifiable copies; fromArray is the first n
// items of an array.
package collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class ListHelper {
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());

    private ListHelper() {
    }

    public static ListSnapshot of(Object item) {
        return new ListSnapshot(Collections.singletonList(item));
    }

    public static ListSnapshot copyOf(Collection<?> items) {
        return new ListSnapshot(new java.util.ArrayList<>(items));
    }

    public static ListSnapshot fromArray(int n, Object[] items) {
        return new ListSnapshot(Arrays.asList(Arrays.copyOf(items, n)));
    }
}
