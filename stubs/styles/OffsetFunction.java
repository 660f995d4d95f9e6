// Stand-in for an R8-merged Compose lambda: kind 16 is the slide offset "{ height -> height }", so
// content slides by its full height.
package styles;

import kotlin.jvm.functions.Function1;

public final class OffsetFunction implements Function1<Object, Object> {
    public final int kind;

    public OffsetFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object height) {
        return height;
    }
}
