// Stand-in for media3's ExoPlayerImpl, a player that no registry serves under this name: it keeps
// the play-when-ready flag and the reason it last changed, its video size (k0), player listeners
// (m), last error (T) and analytics collector (s), and plays nothing.
package player;

public final class PlayerImpl {
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;
    public j3.e0_2 k0;
    public final listener.ListenerSet m = new listener.ListenerSet();
    public j3.o_2 T;
    public final analytics.AnalyticsCollector s = new analytics.AnalyticsCollector();

    public void updatePlayWhenReady(int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = changeReason;
    }
}
