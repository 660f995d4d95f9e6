// Stand-in for a Compose UI modifier node under this renamed name that calls back with each event
// it receives.
package pointer;

import kotlin.jvm.functions.Function1;

public class PointerCallbackNode {
    public final Function1 callback;

    public PointerCallbackNode(Function1 callback) {
        this.callback = callback;
    }

    public void dispatch(Object event) {
        callback.invoke(event);
    }
}
