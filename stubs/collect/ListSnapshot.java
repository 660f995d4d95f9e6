// Stand-in for Guava's ImmutableList under the names the files use (ListSnapshot, ListHelper, and
// R8's F8.M_2): an unmodifiable copy; EMPTY is the empty list, of (q) makes a one-element list,
// copyOf (l) copies a collection, fromArray is the first n items of an array.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListSnapshot extends AbstractList<Object> {
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());

    private final Object[] elements;
    /** The size, as media3's R8-renamed reads of the list take it. */
    public final int count;

    public ListSnapshot(List<?> elements) {
        this.elements = elements.toArray();
        count = this.elements.length;
    }

    public static ListSnapshot of(Object item) {
        return new ListSnapshot(Collections.singletonList(item));
    }

    public static ListSnapshot q(Object item) {
        return of(item);
    }

    public static ListSnapshot copyOf(Collection<?> items) {
        return new ListSnapshot(new ArrayList<>(items));
    }

    public static ListSnapshot l(Collection<?> items) {
        return copyOf(items);
    }

    public static ListSnapshot fromArray(int n, Object[] items) {
        return new ListSnapshot(Arrays.asList(Arrays.copyOf(items, n)));
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    public int getCount() {
        return elements.length;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
