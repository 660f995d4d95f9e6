// Stand-in for Compose UI's TraversableNode.TraversalDecision under R8's name.
package u1;

public enum E0_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
