// Stand-in for media3's ExtractorOutput: the track for an id and type, the end of the tracks,
// and the seek map.
package extract;

public interface OutputTarget {
    SampleTarget getDelegate(int id, int type);

    void scheduleRefresh();

    void onSignal(PlaybackErrorInfo errorInfo);
}
