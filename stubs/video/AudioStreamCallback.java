// Stand-in for CameraX's AudioStream.AudioStreamCallback (a type only).
package video;

public class AudioStreamCallback {
}
