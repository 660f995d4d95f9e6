// Stand-in for camera2's Camera2CapturePipeline.ResultListener: its future completes with the
// first capture result that its checker accepts. The future's completer is attached by the
// project's app.dispatch2.CallbackAdapter, as the pipeline's own lambda does.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ResultListener {
    public final v4.ResultChecker checker;
    public CallbackToFutureAdapter.Completer completer;
    public final futures.CompleterFuture future;

    public ResultListener(v4.ResultChecker checker) {
        this.checker = checker;
        this.future = new futures.CompleterFuture(CallbackToFutureAdapter.getFuture(new app.dispatch2.CallbackAdapter(this, 23)));
    }

    public boolean onCaptureResult(Object result) {
        // A null checker throws here; camera2 then accepts any result.
        if (checker.check(result)) {
            completer.set(result);
            return true;
        }
        return false;
    }
}
