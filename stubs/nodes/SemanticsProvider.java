// Stand-in for Compose UI's SemanticsModifierNode as TextFieldNode implements it (u1.A0_2 is the
// one the R8-named semantics walk reads).
package nodes;

import semantics.SemanticsReceiver;

public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);

    boolean mergesDescendants();
}
