// Stand-in for datatransport's Uploader. No backend is reached: each upload is recorded with its
// attempt number, and its callback runs.
package transport;

import java.util.ArrayList;
import java.util.List;

public class TransportUploader {
    public final List<String> uploads = new ArrayList<>();

    /**
     * The callback runs at once on the caller's thread, while datatransport's Uploader runs the
     * upload on its executor first.
     */
    public void upload(TransportTarget target, int attempt, Runnable callback) {
        uploads.add(target.backendName + "#" + attempt);
        callback.run();
    }
}
