// Stand-in for media3's RtpDataLoadable of one track.
package rtsp;

public class DataLoadable {
    public final TrackInfo track;

    public DataLoadable(TrackInfo track) {
        this.track = track;
    }
}
