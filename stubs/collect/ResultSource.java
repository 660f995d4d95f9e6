// Stand-in for Guava's immutable list builder under the name the files use: keeps the values in
// the order added, and refuses null; build gives the immutable list.
package collect;

import java.util.ArrayList;

public class ResultSource extends ArrayList<Object> implements ValueBuilder {
    public ResultSource(int expectedSize) {
        super(expectedSize);
    }

    public ResultSource() {
    }

    public ListSnapshot build() {
        return new ListSnapshot(this);
    }

    @Override
    public boolean add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size());
        }
        return super.add(element);
    }
}
