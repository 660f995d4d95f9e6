// Stand-in for media3's PlaybackStatsListener as the playback-stats events fill it: the pending
// error, running frame totals and the type of the last failed load.
package analytics;

public class MetricsListener {
    public j3.o_2 pendingError;
    public long droppedFrames;
    public long renderedFrames;
    public int loadErrorType;
}
