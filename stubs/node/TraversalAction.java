// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction.
package node;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
