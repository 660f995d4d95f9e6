// Stand-in for a Compose UI modifier node under this renamed name that calls back with each event
// it receives.
package focusing;

import kotlin.jvm.functions.Function1;

public class FocusCallbackNode {
    public final Function1 callback;

    public FocusCallbackNode(Function1 callback) {
        this.callback = callback;
    }

    public void dispatch(Object event) {
        callback.invoke(event);
    }
}
