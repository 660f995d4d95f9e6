// Stand-in for Guava's ImmutableList as media3 hands a list of cues to its listeners.
package common;

import java.util.ArrayList;
import java.util.Collection;

public class ObjectList<E> extends ArrayList<E> {
    public ObjectList(Collection<? extends E> items) {
        super(items);
    }
}
