// Stand-in for Compose UI's traverseDescendants over drag-and-drop nodes, which no registry serves
// under this name: visits the children depth first, skipping a subtree or stopping as the block says.
package node;

import dragdrop.DragDropNode;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Returns false once the block cancelled the traversal. */
    public static boolean traverseDescendants(DragDropNode node, Function1 block) {
        for (DragDropNode child : node.children) {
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
