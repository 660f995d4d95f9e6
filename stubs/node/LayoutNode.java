// Stand-in for Compose UI's LayoutNode, which no registry serves under this name (layout.LayoutNode
// is the same class): the density it lays out with and whether it is attached to an owner.
package node;

import unit.Density;

public class LayoutNode {
    public Density density;
    public boolean attached;
    public final int depth;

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
}
