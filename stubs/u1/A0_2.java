// Stand-in for Compose's SemanticsModifierNode under R8's name: whether it merges its
// descendants (H), clears their semantics (u0), and the properties it applies (t0).
package u1;

import semantics.SemanticsReceiver;

public interface A0_2 {
    boolean H();

    boolean u0();

    void t0(SemanticsReceiver receiver);
}
