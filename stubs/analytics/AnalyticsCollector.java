// Stand-in for media3's DefaultAnalyticsCollector: k stamps the current event time, l sends an event
// to the analytics listeners.
package analytics;

import android.os.SystemClock;

public class AnalyticsCollector {
    public final listener.ListenerSet listeners = new listener.ListenerSet();
    public EventTime lastEventTime;

    public EventTime k() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void l(EventTime eventTime, int eventFlag, listener.ListenerEvent event) {
        lastEventTime = eventTime;
        listeners.e(eventFlag, event);
    }
}
