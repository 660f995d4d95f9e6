// Stand-in for Compose UI's traverseDescendants over drag-and-drop nodes, which no registry serves
// under this name: visits the children depth first, skipping a subtree or stopping as the block says.
package node;

import Y0.f_2;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Returns false once the block cancelled the traversal. */
    public static boolean traverseDescendants(f_2 node, Function1 block) {
        for (f_2 child : node.children) {
            Object action = block.invoke(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !traverseDescendants(child, block)) {
                return false;
            }
        }
        return true;
    }
}
