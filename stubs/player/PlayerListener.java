// Stand-in for media3's ExoPlayerImpl component listener, which no registry serves under this
// name: it leads to the player it reports to.
package player;

public final class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
