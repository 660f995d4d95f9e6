// Stand-in for media3's DefaultAnalyticsCollector, which no registry serves under this name: it
// sends each event with its flag to its listener set.
package analytics;

import android.os.SystemClock;

import events.EventCallback;

public final class SessionConfig2 {
    public final EventListeners listeners = new EventListeners();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, EventCallback event) {
        // eventTime goes unused, while media3's collector stores it per event flag.
        listeners.send(eventFlag, event);
    }
}
