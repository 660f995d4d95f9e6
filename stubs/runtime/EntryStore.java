// Stand-in for the Compose runtime's composition-trace store: the entries it holds.
package runtime;

import java.util.List;

public class EntryStore {
    public final List entries;

    public EntryStore(List entries) {
        this.entries = entries;
    }

    public List getEntries() {
        return entries;
    }
}
