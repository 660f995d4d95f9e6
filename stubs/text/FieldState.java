// Stand-in for Compose foundation's LegacyTextFieldState: focus, edit processor, callbacks and the
// input session it holds.
package text;

import input.ScrollState;
import kotlin.jvm.functions.Function1;

public class FieldState {
    public boolean focused;
    public final Object editProcessor = new Object();
    public final Function1 onValueChange;
    public final Function1 onImeAction;
    public ScrollState session;

    public FieldState(Function1 onValueChange, Function1 onImeAction) {
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return focused;
    }
}
