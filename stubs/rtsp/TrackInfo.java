// Stand-in for media3's RtspMediaTrack: a playable media description with its base URI.
package rtsp;

import android.net.Uri;

public class TrackInfo {
    public final C3.q_2 headers;
    public final MediaDescription description;
    public final Uri uri;

    public TrackInfo(C3.q_2 headers, MediaDescription description, Uri uri) {
        this.headers = headers;
        this.description = description;
        this.uri = uri;
    }
}
