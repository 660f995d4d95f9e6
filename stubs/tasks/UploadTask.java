// Stand-in for datatransport's alarm-driven upload of a context's events at a given attempt.
package tasks;

import transport.TransportTarget;
import transport.TransportUploader;

public final class UploadTask implements Runnable {
    private final TransportUploader uploader;
    private final TransportTarget target;
    private final int attempt;

    public UploadTask(TransportUploader uploader, TransportTarget target, boolean ignored, int attempt) {
        this.uploader = uploader;
        this.target = target;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        uploader.upload(target, attempt, () -> { });
    }
}
