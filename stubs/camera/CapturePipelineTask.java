// Stand-in for camera2's capture-pipeline task that waits for a result: its session, scheduler
// and timeout.
package camera;

import java.util.concurrent.ScheduledExecutorService;

public class CapturePipelineTask {
    public final Camera2Session session;
    public final ScheduledExecutorService scheduler;
    public final long timeoutNanos;

    public CapturePipelineTask(Camera2Session session, ScheduledExecutorService scheduler, long timeoutNanos) {
        this.session = session;
        this.scheduler = scheduler;
        this.timeoutNanos = timeoutNanos;
    }
}
