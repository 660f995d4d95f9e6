// Stand-in for Compose foundation's TextFieldScrollerPosition under its R8 name, as its scroll
// lambda reads it (divider.DividerState is the same class as other files read it): the offset (a)
// and the largest offset (b).
package t0;

import runtime.FloatState;

public final class v0_2 {
    public final FloatState a;
    public final FloatState b;

    public v0_2(float offset, float maximum) {
        a = new FloatState(offset);
        b = new FloatState(maximum);
    }
}
