// Stand-in for media3's ExoPlayerImpl component listener and Player.Listener, which no registry
// serves under this name (the files use it for both): it leads to the player it reports to, and
// takes the player events the project's code forwards.
package player;

public class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }

    public void onVideoSizeChanged(video.VideoSize videoSize) {
    }

    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    public void onAudioAttributesChanged(audio.AudioSettings audioAttributes) {
    }

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    public void onCues(text.CueGroup cueGroup) {
    }

    public void onCues(java.util.List<?> cues) {
    }

    public void onMetadata(Metadata metadata) {
    }
}
