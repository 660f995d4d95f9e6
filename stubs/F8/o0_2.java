// Stand-in for Guava's RegularImmutableMap as media3 names it here (obfuscated): e builds an
// unmodifiable map from n alternating keys and values.
package F8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class o0_2 {
    private o0_2() {
    }

    public static Map e(int n, Object[] keysAndValues, Object builder) {
        // Null keys or values pass here; Guava throws.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
