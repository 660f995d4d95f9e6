// Stand-in for CameraX's BufferedAudioStream as its buffer-size update reads it: the read size in
// bytes, kept a whole number of frames.
package audio;

public class SourceFlow {
    public int bufferSize;
    public final int bytesPerFrame;

    public SourceFlow(int bufferSize, int bytesPerFrame) {
        this.bufferSize = bufferSize;
        this.bytesPerFrame = bytesPerFrame;
    }
}
