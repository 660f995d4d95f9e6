// Stand-in for DataStore's registry of active files under R8's name: b holds the open paths,
// c is the lock they are changed under.
package N2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class S_2 {
    public static final Set<String> b = new LinkedHashSet<>();
    public static final Object c = new Object();
}
