// Stand-in for CameraX's VideoEncoderInfo as the Recorder holds it (a type only).
package video;

public class EncoderSpec {
}
