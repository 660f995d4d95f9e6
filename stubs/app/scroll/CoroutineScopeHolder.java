// Stand-in for the holder of the scope that a Compose pager launches its animations in.
package app.scroll;

import kotlinx.coroutines.CoroutineScope;

public class CoroutineScopeHolder {
    public final CoroutineScope coroutineScope;

    public CoroutineScopeHolder(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
