// Stand-in for a Material3 slide offset lambda: whatever the content's height, the offset is the
// captured one (the second argument is the lambda's kind).
package app.ui.compose;

import kotlin.jvm.functions.Function1;

public final class SlideOffset implements Function1<Object, Object> {
    public final int offset;
    public final int kind;

    public SlideOffset(int offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object height) {
        return offset;
    }
}
