// Stand-in for CameraX's SilentAudioStream: zeros, read while the real stream has failed.
package audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class SilentStream implements AudioStreamReader {
    public final AtomicBoolean started = new AtomicBoolean(true);

    public void stop() {
        started.set(false);
    }

    @Override
    public ReadResult read(ByteBuffer buffer) {
        int size = buffer.remaining();
        buffer.put(new byte[size]);
        buffer.position(buffer.position() - size);
        return new ReadResult(size, System.nanoTime());
    }
}
