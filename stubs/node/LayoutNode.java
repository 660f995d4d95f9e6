// Stand-in for Compose UI's LayoutNode: the node a layout composable emits, with what its
// updaters set on it.
package node;

public class LayoutNode {
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier;
    public int remeasureRequests;

    public void forceRemeasure() {
        remeasureRequests++;
    }
}
