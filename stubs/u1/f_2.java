// Stand-in for Compose UI's currentValueOf under its R8 name: a node's value of a composition
// local; a node outside a composition reads the local's default.
package u1;

import runtime.CompositionLocal;

public final class f_2 {
    private f_2() {
    }

    public static Object h(Object node, CompositionLocal local) {
        return local.defaultValue();
    }
}
