// Stand-in for Guava's immutable list builder under the name the files use: keeps the values in
// the order added, and refuses null.
package collect;

import java.util.ArrayList;

public class ResultSource extends ArrayList<Object> implements ValueBuilder {
    public ResultSource(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public boolean add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size());
        }
        return super.add(element);
    }
}
