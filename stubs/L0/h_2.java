// Stand-in for androidx.collection's ScatterSetWrapper under this obfuscated name: a read-only Set
// over a scatter set (a, snapshots.ChangedSet).
package L0;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class h_2 extends AbstractSet<Object> {
    public final snapshots.ChangedSet a;

    public h_2(snapshots.ChangedSet a) {
        this.a = a;
    }

    private List<Object> items() {
        List<Object> items = new ArrayList<>();
        for (Object value : a.values) {
            if (value != null) {
                items.add(value);
            }
        }
        return items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items().iterator();
    }

    @Override
    public int size() {
        return items().size();
    }
}
