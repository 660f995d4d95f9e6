// Stand-in for the video output sink that CameraX's Recorder hands its encoder session (a type
// only).
package streams;

public class VideoSink {
}
