// Stand-in for Navigation's destination lookup under its R8 name: z finds a destination by id, or
// null.
package C4;

import java.util.HashMap;
import java.util.Map;

public class m {
    public final Map<Integer, Object> destinations = new HashMap<>();

    public Object z(int id) {
        return destinations.get(id);
    }
}
