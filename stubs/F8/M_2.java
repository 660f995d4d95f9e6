// Stand-in for Guava's ImmutableList as media3 names it here (obfuscated): an unmodifiable list;
// q makes a one-element list, l copies a collection.
package F8;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class M_2 extends AbstractList<Object> {
    private final List<Object> elements;

    private M_2(Collection<?> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public static List q(Object element) {
        return new M_2(java.util.Collections.singletonList(element));
    }

    public static M_2 l(Collection elements) {
        return new M_2(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
