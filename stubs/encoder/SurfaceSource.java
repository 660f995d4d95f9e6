// Stand-in for CameraX EncoderImpl's SurfaceInput (a type only).
package encoder;

public class SurfaceSource {
}
