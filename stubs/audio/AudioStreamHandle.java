// Stand-in for CameraX's AudioStreamImpl over the microphone. No device records here: it reads
// the PCM bytes it was given, stamped at the nanoTime of the read, and start() fails while the
// microphone is taken.
package audio;

import java.nio.ByteBuffer;

public class AudioStreamHandle implements AudioStreamReader {
    private final byte[] pcm;
    private int offset;
    public boolean microphoneTaken;
    public boolean started;

    public AudioStreamHandle(byte[] pcm) {
        this.pcm = pcm;
    }

    public void start() throws AudioStreamException {
        if (microphoneTaken) {
            throw new AudioStreamException("Unable to start AudioRecord");
        }
        started = true;
    }

    @Override
    public ReadResult read(ByteBuffer buffer) {
        // Once pcm is used up, reads give 0 bytes at once; AudioRecord would block.
        int size = Math.min(buffer.remaining(), pcm.length - offset);
        buffer.put(pcm, offset, size);
        buffer.position(buffer.position() - size);
        offset += size;
        return new ReadResult(size, System.nanoTime());
    }
}
