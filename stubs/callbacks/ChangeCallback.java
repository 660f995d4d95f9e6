// Stand-in for Compose foundation's edit-command callback of a text input session: the processor,
// value callback and session it applies edits with.
package callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class ChangeCallback {
    public final Object editProcessor;
    public final Function1 onValueChange;
    public final Ref.ObjectRef session;

    public ChangeCallback(Object editProcessor, Function1 onValueChange, Ref.ObjectRef session, int kind) {
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
        this.session = session;
    }
}
