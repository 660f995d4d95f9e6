// Stand-in for camera2's merged runnables that the capture pipeline posts: kind 6 updates the
// session config and completes the caller, kind 11 removes a capture-result listener.
package tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.Camera2Session;
import camera.ResultListener;

public final class TaskRunnable implements Runnable {
    private final int kind;
    private final Camera2Session session;
    private final Object argument;

    public TaskRunnable(int kind, Camera2Session session, Object argument) {
        this.kind = kind;
        this.session = session;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 6) {
            session.updateSessionConfig();
            ((CallbackToFutureAdapter.Completer<Object>) argument).set(null);
        } else {
            session.removeCaptureResultListener((ResultListener) argument);
        }
    }
}
