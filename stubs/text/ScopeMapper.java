// Stand-in for Compose's save(value, saver, scope) and the AnnotatedString and TextRange savers.
package text;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import saveable.ComposeScope;

public final class ScopeMapper {
    public static final Function2 contentSaver = (scope, value) -> value.toString();
    public static final Function2 rangeSaver = (scope, range) -> {
        long packed = ((ScopeMapperHolder) range).packed;
        return Arrays.asList((int) (packed >> 32), (int) packed);
    };

    private ScopeMapper() {
    }

    public static Object save(Object value, Function2 saver, ComposeScope scope) {
        return value == null ? null : saver.invoke(scope, value);
    }
}
