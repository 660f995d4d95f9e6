// Stand-in for CameraX's Recorder.RecordingRecord: the recording being made.
package recorder;

public class VideoOutput {
}
