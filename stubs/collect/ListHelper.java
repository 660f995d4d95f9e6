// Stand-in for Guava's list constants and builders under the name the files use: EMPTY is the
// empty list; fromArray is the first n items of an array.
package collect;

import java.util.Arrays;
import java.util.Collections;

public final class ListHelper {
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());

    private ListHelper() {
    }

    public static ListSnapshot fromArray(int n, Object[] items) {
        return new ListSnapshot(Arrays.asList(Arrays.copyOf(items, n)));
    }
}
