// Stand-in for Compose UI's SemanticsModifierNode (u1.A0_2 was its R8 name): the properties it
// applies, whether it merges its descendants' semantics and whether it clears them (by default not).
package nodes;

import semantics.SemanticsReceiver;

public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);

    boolean mergesDescendants();

    default boolean clearsDescendants() {
        return false;
    }
}
