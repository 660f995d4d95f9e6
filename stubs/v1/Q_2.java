// Stand-in for a Compose holder under R8's name whose scope (c) is cancelled by DispatchFunction.
package v1;

import kotlinx.coroutines.CoroutineScope;

public class Q_2 {
    public CoroutineScope c;
}
