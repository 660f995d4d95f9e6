// Stand-in for the Material3 lambda under this obfuscated name, as the snackbar host's cleanup uses
// it (kind 9): picks the fade item whose key is the given snackbar.
package A0;

import G0.i2_2;
import kotlin.jvm.functions.Function1;

public class e_2 implements Function1<Object, Boolean> {
    private final Object value;
    private final int kind;

    public e_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return java.util.Objects.equals(((i2_2.Item) item).key, value);
    }
}
