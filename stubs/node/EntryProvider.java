// Stand-in for the Compose runtime's source of composition-trace entries.
package node;

import java.util.List;

public interface EntryProvider {
    List getEntries(Integer arg);
}
