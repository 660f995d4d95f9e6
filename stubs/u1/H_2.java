// Stand-in for Compose's LayoutNode under R8's name, as a layout pass reads it: its node chain
// (E), layout delegate (F) and children (z, n). Nothing is measured here. As a layout composable
// emits it: what its updaters set on it, its depth in the tree, whether it is attached to an owner,
// the density it lays out with, and the remeasures asked of it (k = forceRemeasure).
package u1;

import L0.b_2;
import L0.e_2;

import V0.q_2;
import unit.Density;

public class H_2 {
    public final Chain E = new Chain();
    public final Delegate F = new Delegate(this);
    public final e_2 children = new e_2();
    public Object g;
    public v1.v_2 m_2;
    public final b_2 observer = new b_2(new e_2());
    public boolean lookaheadRemeasureRequested;
    public boolean remeasureRequested;
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier;
    public Density density;
    public boolean attached;
    public final int depth;

    public H_2() {
        this(0, false);
    }

    public H_2(int depth, boolean attached) {
        this.depth = depth;
        this.attached = attached;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * This only marks the node, while Compose's forceRemeasure measures and lays it out at once.
     */
    public void k() {
        remeasureRequested = true;
    }

    public b_2 o() {
        return observer;
    }

    public boolean q() {
        return remeasureRequested;
    }

    /**
     * The arguments are ignored and no owner is asked to measure, unlike Compose.
     */
    public static void W(H_2 node, boolean forceRequest, int flags) {
        node.lookaheadRemeasureRequested = true;
    }

    public static void Y(H_2 node, boolean forceRequest, int flags) {
        node.remeasureRequested = true;
    }

    public e_2 z() {
        return children;
    }

    public Object n() {
        return new b_2(children);
    }

    public static class Chain {
        public q_2 e;
        public q_2 f = new q_2();
        public Coordinator d = new Coordinator();
    }

    public static class Coordinator {
        public Info Q;

        public Info T0() {
            return Q;
        }
    }

    public static class Lookahead {
        public boolean A;
    }

    public static class Info {
        public boolean k;
    }

    public static class Delegate {
        public final H_2 a;
        public int h;
        public boolean e;
        public final Lookahead p = new Lookahead();
        public final V_2 q;

        Delegate(H_2 node) {
            this.a = node;
            this.q = new V_2(this);
        }
    }
}
