// Stand-in for Coil's ConstraintsSizeResolver under the name the files use: the flow of the
// constraints the layout measures with (null until measured).
package composeimage;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConstraintsResolver {
    public final MutableStateFlow<Object> constraints = StateFlowKt.MutableStateFlow(null);
}
