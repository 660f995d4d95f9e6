// Stand-in for the map that app.http.LockedHolder guards: a plain hash map.
package app.collection;

import java.util.HashMap;

public class CacheMap extends HashMap<Object, Object> {
}
