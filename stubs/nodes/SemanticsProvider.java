// Stand-in for Compose UI's SemanticsModifierNode as it takes a SemanticsReceiver (u1.A0_2 is the
// one taking C1.x_2).
package nodes;

import semantics.SemanticsReceiver;

public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);

    boolean mergesDescendants();
}
