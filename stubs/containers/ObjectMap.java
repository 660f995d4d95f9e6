// Stand-in for androidx.collection's scatter map (the served androidx.collection is older).
package containers;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> {
}
