// Stand-in for media3's RtspMediaTrack: a playable media description with its base URI.
package rtsp;

import android.net.Uri;

public class TrackInfo {
    public final ResponseHeaders headers;
    public final MediaDescription description;
    public final Uri uri;

    public TrackInfo(ResponseHeaders headers, MediaDescription description, Uri uri) {
        this.headers = headers;
        this.description = description;
        this.uri = uri;
    }
}
