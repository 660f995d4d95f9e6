// Stand-in for Compose's node helpers under R8's name: the next node off the stack, or null (e),
// and a node's value of a composition local (h; a node outside a composition reads the default).
package u1;

import L0.e_2;

import V0.q_2;

import runtime.CompositionLocal;

public final class f_2 {
    /** The owner view of a graphics-layer or drag-and-drop node; a detached node has none. */
    public static Object x(Object node) {
        v1.v_2 owner = node instanceof Y0.f_2 ? ((Y0.f_2) node).owner : ((Z0.b_2) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static q_2 e(e_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        stack.c--;
        q_2 node = (q_2) stack.a[stack.c];
        stack.a[stack.c] = null;
        return node;
    }

    /**
     * This is always the default, even inside a composition, unlike Compose.
     */
    public static Object h(Object node, CompositionLocal local) {
        return local.defaultValue();
    }
}
