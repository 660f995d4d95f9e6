// Stand-in for ExoPlayerImpl's video-size event under this obfuscated name: tells each player
// listener the new size.
package q3;

public final class v_2 implements listener.ListenerEvent {
    private final j3.e0_2 videoSize;

    public v_2(j3.e0_2 videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object listener) {
        ((player.PlayerListener) listener).onVideoSizeChanged(videoSize);
    }
}
