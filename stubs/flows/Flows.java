// Stand-in for kotlinx flow helpers as the files call them: MutableStateFlow and first().
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    private Flows() {
    }

    public static MutableStateFlow<Object> mutable(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Object first(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first(flow, (Continuation) continuation);
    }
}
