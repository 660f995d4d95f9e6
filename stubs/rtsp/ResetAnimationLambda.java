// Stand-in for media3's RtspMediaSource as its timeline listener updates it: duration, seekable
// and live flags, and a refresh that publishes them (counted here).
package rtsp;

public class ResetAnimationLambda {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
