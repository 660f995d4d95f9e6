// Stand-in for media3's audio event dispatcher, which no registry serves under this name: it holds
// the current audio session id, the handler its events run on, and the listeners of the id.
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

public final class EventDispatcher {
    public Integer sessionId;
    public final Object handler;
    public final List<IntConsumer> sessionIdListeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(Object handler) {
        this.handler = handler;
    }
}
