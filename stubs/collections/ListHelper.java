// Stand-in for ObjectList.asList: a read-only view of the list.
package collections;

import java.util.Collections;
import java.util.List;

public final class ListHelper {
    public static List<Object> asList(ObjectList list) {
        return Collections.unmodifiableList(list);
    }
}
