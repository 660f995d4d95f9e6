// Stand-in for a Compose foundation scrollable state under this obfuscated name, with the
// coroutine scope (z0) its scroll semantics launch in: the launched scroll (G0_2) adds to scrolled.
package f0;

import kotlinx.coroutines.CoroutineScope;

public class I0_2 {
    public final CoroutineScope scope;
    public float scrolledX;
    public float scrolledY;

    public I0_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope z0() {
        return scope;
    }
}
