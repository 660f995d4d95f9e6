// Stand-in for media3's VideoRendererEventListener as the renderer's event dispatcher reaches it:
// it keeps the last video size reported.
package players;

import video.VideoSize;

public class PlayerHolder {
    public VideoSize videoSize;

    public void onVideoSizeChanged(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
