// Stand-in for the suspend lambda that a Material3 state (f0_2) launches on a tap: hands the offset
// to the state.
package G0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class a0_2 implements Function2<Object, Object, Object> {
    public final f0_2 state;
    public final b1.b_2 offset;

    public a0_2(f0_2 state, b1.b_2 offset, Object continuation) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.taps.add(offset);
        return Unit.INSTANCE;
    }
}
