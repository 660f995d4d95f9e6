// Stand-in for Guava's ImmutableList.Builder as media3 names it here (obfuscated): a adds an
// element, g builds the list.
package F8;

import java.util.ArrayList;
import java.util.List;

public final class I_2 {
    private final List<Object> elements;

    public I_2(int expectedSize) {
        elements = new ArrayList<>(expectedSize);
    }

    public I_2 a(Object element) {
        elements.add(element);
        return this;
    }

    public collect.ListSnapshot g() {
        return collect.ListSnapshot.l(elements);
    }
}
