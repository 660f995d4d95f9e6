// Stand-in for media3's AnalyticsListener.EventTime: when an event happened.
package analytics;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
