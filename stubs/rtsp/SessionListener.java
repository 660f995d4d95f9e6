// Stand-in for media3's RtspClient.SessionInfoListener as the media period implements it: the
// period, and the last session error reported.
package rtsp;

public class SessionListener {
    public final MediaPeriodImpl period;
    public String error;
    public Throwable cause;

    public SessionListener(MediaPeriodImpl period) {
        this.period = period;
    }

    public void onSessionError(String message, Throwable cause) {
        error = message;
        this.cause = cause;
    }
}
