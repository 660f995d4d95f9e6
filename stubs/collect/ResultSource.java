// Stand-in for Guava's immutable list builder under the names the files use (ResultSource, and
// R8's F8.I_2): keeps the values in the order added, and refuses null; add (a) adds a value, build
// (g) gives the immutable list.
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

    public ListSnapshot g() {
        return build();
    }

    public ResultSource a(Object element) {
        add(element);
        return this;
    }

    @Override
    public boolean add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size());
        }
        return super.add(element);
    }
}
