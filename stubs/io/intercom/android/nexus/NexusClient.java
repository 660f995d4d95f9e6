// Stand-in for the Intercom SDK's realtime socket client, which no registry serves with the renamed
// types these files use: it keeps the registered event listeners and opens no socket.
package io.intercom.android.nexus;

import java.util.ArrayList;
import java.util.List;

public class NexusClient {
    public final List<Object> listeners = new ArrayList<>();

    public void addEventListener(Object listener) {
        listeners.add(listener);
    }

    public void removeEventListener(Object listener) {
        listeners.remove(listener);
    }
}
