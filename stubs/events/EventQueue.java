// Stand-in for media3's BackgroundThreadStateHandler for an int state: the state is set on the
// owner's thread at once and on the background handler by a posted task, which counts as pending
// until it runs; each change is dispatched to the listener.
package events;

import java.util.ArrayList;
import java.util.List;

import audio.HandlerWrapper;

public class EventQueue {
    public final Object handlerWrapper;
    public final HandlerWrapper backgroundHandler;
    public int pendingCount;
    public Object lastValue;
    public Object backgroundValue;
    public final List<Integer> dispatched = new ArrayList<>();

    public EventQueue(HandlerWrapper ownerHandler, HandlerWrapper backgroundHandler, int initial) {
        this.handlerWrapper = ownerHandler;
        this.backgroundHandler = backgroundHandler;
        this.lastValue = initial;
        this.backgroundValue = initial;
    }

    public void post(Runnable task) {
        backgroundHandler.post(task);
    }

    public void dispatch(int value) {
        if (!Integer.valueOf(value).equals(lastValue)) {
            lastValue = value;
            dispatched.add(value);
        }
    }
}
