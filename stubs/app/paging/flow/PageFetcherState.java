// Stand-in for the paging library's hint flow of one load direction: its latest viewport hint and the
// flow it sends each new one on (the last one is replayed to a new collector).
package app.paging.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class PageFetcherState {
    public LoadStateValue loadState;
    public final Channel channel = new Channel();

    public static class Channel {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void dispatch(Object hint) {
            flow.tryEmit(hint);
        }
    }
}
