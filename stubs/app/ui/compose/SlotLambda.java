// Stand-in for a Material3 slot lambda that composes a leading and a trailing slot in turn.
package app.ui.compose;

import composable.ComposeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SlotLambda implements Function2 {
    public final ComposeState leading;
    public final ComposeState trailing;

    public SlotLambda(ComposeState leading, ComposeState trailing, int kind) {
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (ComposeState slot : new ComposeState[]{leading, trailing}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
