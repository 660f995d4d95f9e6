// Stand-in for a Material3 state under this obfuscated name that handles taps in its coroutine
// scope (z0): the launched handler (a0_2) records each tapped offset in taps.
package G0;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class f0_2 {
    public final CoroutineScope scope;
    public final List<b1.b_2> taps = new ArrayList<>();

    public f0_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope z0() {
        return scope;
    }
}
