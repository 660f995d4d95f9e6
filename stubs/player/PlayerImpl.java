// Stand-in for media3's ExoPlayerImpl, a player that no registry serves under this name: it keeps
// the play-when-ready flag and the reason it last changed, and plays nothing.
package player;

public final class PlayerImpl {
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;

    public void updatePlayWhenReady(int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = changeReason;
    }
}
