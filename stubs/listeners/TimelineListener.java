// Stand-in for media3's RtspMediaPeriod.Listener, held by the media source that owns it.
package listeners;

public class TimelineListener {
    public final Object owner;

    public TimelineListener(Object owner) {
        this.owner = owner;
    }
}
