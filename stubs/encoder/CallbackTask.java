// Stand-in for CameraX EncoderImpl's posted callback lambdas: kind 1 tells the callback that
// encoding started.
package encoder;

public class CallbackTask implements Runnable {
    private final EncodeListener listener;
    private final int kind;

    public CallbackTask(EncodeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            listener.onEncodeStart();
        }
    }
}
