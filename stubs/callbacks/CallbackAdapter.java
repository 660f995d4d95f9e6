// Stand-in for CameraX Recorder's callback on a VideoEncoderSession's configure future (kind 5):
// it keeps the configured encoder or the failure.
package callbacks;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public class CallbackAdapter implements FutureCallback<Object> {
    public final Object owner;
    public final Object session;
    public Object configured;
    public Throwable failure;

    public CallbackAdapter(Object owner, Object session, boolean flag, int kind) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        configured = result;
    }

    @Override
    public void onFailure(Throwable t) {
        failure = t;
    }
}
