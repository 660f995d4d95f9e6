// Stand-in for Compose UI's LocalPinnableContainer under this obfuscated name (a): no container by
// default.
package s1;

import runtime.CompositionLocal;
import runtime.StaticLocal;

public final class Z_2 {
    public static final CompositionLocal a = new StaticLocal(() -> null);
}
