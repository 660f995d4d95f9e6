// Stand-in for media3's Player.Listener: the player events the project's code forwards.
package player;

public interface PlayerListener {
    default void onVideoSizeChanged(j3.e0_2 videoSize) {
    }
}
