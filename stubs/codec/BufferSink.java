// Stand-in for CameraX's encoder BufferProvider that an audio source fills.
package codec;

public class BufferSink {
}
