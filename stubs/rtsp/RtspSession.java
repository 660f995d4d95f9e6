// Stand-in for media3's RtspClient as its message listener (textinput.Dispatcher kind 2) reads it.
// No socket is opened: starting playback records the position asked for.
package rtsp;

import android.net.Uri;

public class RtspSession {
    public final SessionListener listener;
    public final Uri uri;
    public int state = -1;
    public boolean pendingPause;
    public long pendingSeekUs = -9223372036854775807L;
    public boolean timelineReady;
    public long playbackStartMs = -1;

    public RtspSession(SessionListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    public void startPlayback(long positionMs) {
        playbackStartMs = positionMs;
        state = 2;
    }
}
