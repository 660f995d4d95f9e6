// Stand-in for Guava's immutable list under the name the files use.
package collect;

import java.util.AbstractList;
import java.util.List;

public class ListSnapshot extends AbstractList<Object> {
    private final Object[] elements;
    /** The size, as media3's R8-renamed reads of the list take it. */
    public final int count;

    public ListSnapshot(List<?> elements) {
        this.elements = elements.toArray();
        count = this.elements.length;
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
