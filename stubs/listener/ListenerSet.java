// Stand-in for media3's ListenerSet: e sends an event, flagged by its event id, to every listener.
package listener;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object> listeners = new ArrayList<>();
    public final List<Integer> sentFlags = new ArrayList<>();

    public void e(int eventFlag, ListenerEvent event) {
        sentFlags.add(eventFlag);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
