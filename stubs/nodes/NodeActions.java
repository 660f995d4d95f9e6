// Stand-in for Compose UI's invalidateSemantics(node): the stand-in keeps no semantics tree to redo,
// so nothing is done.
package nodes;

public final class NodeActions {
    private NodeActions() {
    }

    public static void invalidate(Object node) {
    }
}
