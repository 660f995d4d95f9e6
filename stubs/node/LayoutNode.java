// Stand-in for Compose UI's LayoutNode, which no registry serves under this name (layout.LayoutNode
// is the same class): the node a layout composable emits, with what its updaters set on it; its
// depth in the tree, whether it is attached to an owner, the density it lays out with, and the
// remeasures asked of it.
package node;

import unit.Density;

public class LayoutNode {
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier;
    public Density density;
    public boolean attached;
    public final int depth;
    public int remeasureRequests;

    public LayoutNode() {
        this(0, false);
    }

    public LayoutNode(int depth, boolean attached) {
        this.depth = depth;
        this.attached = attached;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public boolean isAttached() {
        return attached;
    }

    public void forceRemeasure() {
        remeasureRequests++;
    }
}
