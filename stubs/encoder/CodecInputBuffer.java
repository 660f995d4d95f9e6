// Stand-in for CameraX's encoder input buffer under the name the files use: its timestamp, its
// terminated flag and the future that completes when it is submitted or cancelled.
package encoder;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public class CodecInputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean(false);
    public final ResolvableFuture<Void> terminationFuture = ResolvableFuture.create();
    public long presentationTimeUs;
    public boolean timeSet;
    public int updates;

    public void update() {
        updates++;
    }
}
