// Stand-in for Guava's list constants under the name the files use: EMPTY is the empty list.
package collect;

import java.util.Collections;

public final class ListHelper {
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());

    private ListHelper() {
    }
}
