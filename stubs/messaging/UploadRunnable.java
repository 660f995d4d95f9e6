// Stand-in for datatransport's runnable that uploads a context's events; kind 1 is the first
// attempt, finished through the callback.
package messaging;

import transport.TransportTarget;
import transport.TransportUploader;

public final class UploadRunnable implements Runnable {
    private final TransportUploader uploader;
    private final TransportTarget target;
    private final Runnable callback;
    private final int attempt;

    public UploadRunnable(TransportUploader uploader, TransportTarget target, Runnable callback, int attempt) {
        this.uploader = uploader;
        this.target = target;
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        uploader.upload(target, attempt, callback);
    }
}
