// Stand-in for CameraX's encoder InputBuffer: a byte buffer to fill, its presentation time, and
// whether it was already submitted or cancelled.
package codec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class InputBufferRef {
    public final ByteBuffer byteBuffer;
    public final AtomicBoolean terminated = new AtomicBoolean();
    public long presentationTimeUs;
    public boolean submitted;

    public InputBufferRef(int capacity) {
        byteBuffer = ByteBuffer.allocate(capacity);
    }

    /**
     * A late submit throws; CameraX's returns false.
     */
    public void submit() {
        if (terminated.getAndSet(true)) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        submitted = true;
    }

    public void cancel() {
        terminated.set(true);
    }
}
