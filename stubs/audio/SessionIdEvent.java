// Stand-in for media3's audio-session event, which no registry serves under this name: run on the
// dispatcher's handler, it hands the session id to the dispatcher's listeners.
package audio;

import dispatch.EventDispatcher;
import java.util.function.IntConsumer;

public final class SessionIdEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final Integer sessionId;
    public final int kind;

    public SessionIdEvent(EventDispatcher dispatcher, Integer sessionId, int kind) {
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (IntConsumer listener : dispatcher.sessionIdListeners) {
            listener.accept(sessionId);
        }
    }
}
