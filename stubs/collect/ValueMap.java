// Stand-in for Guava's compact insertion-ordered map under the name the files use.
package collect;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<Object, Object> {
    public static ValueMap create() {
        return new ValueMap();
    }
}
