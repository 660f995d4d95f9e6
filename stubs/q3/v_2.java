// Stand-in for ExoPlayerImpl's video-size event under this obfuscated name: tells each player
// listener the new size.
package q3;

public final class v_2 implements listener.ListenerEvent {
    private final video.VideoSize videoSize;

    public v_2(video.VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object listener) {
        ((player.PlayerListener) listener).onVideoSizeChanged(videoSize);
    }
}
