// Stand-in for Guava's ImmutableList as media3 names it here (obfuscated): q makes a one-element
// list, l copies a collection; both lists are unmodifiable.
package F8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class M_2 {
    private M_2() {
    }

    public static List q(Object element) {
        return Collections.singletonList(element);
    }

    public static List l(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
