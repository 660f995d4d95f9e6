// Stand-in for the suspend lambda that scroll semantics launch (scrollBy x, y on I0_2).
package f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class G0_2 implements Function2<Object, Object, Object> {
    public final I0_2 state;
    public final float x;
    public final float y;

    public G0_2(I0_2 state, float x, float y, Object continuation) {
        this.state = state;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrolledX += x;
        state.scrolledY += y;
        return Unit.INSTANCE;
    }
}
