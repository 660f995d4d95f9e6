// Stand-in for the Compose runtime's staticCompositionLocalOf local, which no registry serves under
// this name.
package runtime;

import kotlin.jvm.functions.Function0;

public class StaticLocal extends CompositionLocal {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
