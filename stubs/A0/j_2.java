// Stand-in for the DisposableEffect results of Compose foundation's lazy layouts under their R8
// name: kind 9 releases what a holder keeps while its item is composed, kind 11 cancels a prefetch
// handle.
package A0;

import n0.E_2;
import n0.M_2;
import runtime.DisposableEffectResult;

public final class j_2 implements DisposableEffectResult {
    private final Object target;
    private final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 9) {
            ((E_2) target).d = null;
        } else {
            ((M_2) target).f = true;
        }
    }
}
