// Stand-in for Material3's SheetState under this obfuscated name: a is skipPartiallyExpanded, d its
// anchored draggable state, whose h holds the current SheetValue and d the callback that confirms
// a change of value.
package G0;

public class t4_2 {
    public final boolean a;
    public final Draggable d;

    public t4_2(boolean skipPartiallyExpanded, u4_2 currentValue) {
        a = skipPartiallyExpanded;
        d = new Draggable(new runtime.MutableValue(currentValue));
    }

    public static class Draggable {
        public final runtime.MutableValue h;
        public kotlin.jvm.functions.Function1<Object, Object> d = value -> true;

        public Draggable(runtime.MutableValue h) {
            this.h = h;
        }
    }
}
