// Stand-in for media3's ListenerSet, which no registry serves under this name: it delivers each
// event to the listeners added to it until it is released.
package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ObjIntConsumer;

import events.EventCallback;

public final class EventListeners {
    private final List<ObjIntConsumer<EventCallback>> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void add(ObjIntConsumer<EventCallback> listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void send(int eventFlag, EventCallback event) {
        if (released) {
            return;
        }
        for (ObjIntConsumer<EventCallback> listener : listeners) {
            listener.accept(event, eventFlag);
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
