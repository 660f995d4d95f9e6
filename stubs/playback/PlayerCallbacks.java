// Stand-in for media3's ExoPlayerImpl.ComponentListener: leads to the player it reports for.
package playback;

public final class PlayerCallbacks {
    public final player.PlayerImpl player;

    public PlayerCallbacks(player.PlayerImpl player) {
        this.player = player;
    }
}
