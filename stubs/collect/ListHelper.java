// Stand-in for Guava's ImmutableList factories under the name the files use: EMPTY is the empty
// list; of and copyOf make unmodifiable copies.
package collect;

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
}
