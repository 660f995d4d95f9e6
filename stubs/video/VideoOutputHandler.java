// Stand-in for CameraX Recorder's video output that receives surface requests: its owner is the
// recorder.
package video;

public class VideoOutputHandler {
    public final Object owner;

    public VideoOutputHandler(Object owner) {
        this.owner = owner;
    }
}
