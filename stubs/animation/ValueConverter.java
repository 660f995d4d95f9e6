// Stand-in for Compose's TwoWayConverter: to and from the animation vector.
package animation;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public final Function1 toVector;

    public ValueConverter(Function1 toVector) {
        this.toVector = toVector;
    }
}
