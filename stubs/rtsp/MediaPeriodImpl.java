// Stand-in for media3's RtspMediaPeriod: its track loaders, the data channel factory and load
// callback they use, and the listener told of the timeline.
package rtsp;

import java.util.ArrayList;
import java.util.List;

import listeners.TimelineListener;

public class MediaPeriodImpl {
    public final List<TrackLoader> loaders = new ArrayList<>();
    public final Object dataChannelFactory = new Object();
    public final Object loaderCallback = new Object();
    public final TimelineListener timelineListener;

    public MediaPeriodImpl(TimelineListener timelineListener) {
        this.timelineListener = timelineListener;
    }
}
