// Stand-in for a CameraX recorder task under this obfuscated name: kind 3 releases the silence
// dispatcher's stream.
package M;

public final class k_2 implements Runnable {
    private final c_2.Dispatcher dispatcher;
    private final int kind;

    public k_2(c_2.Dispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            dispatcher.released = true;
        }
    }
}
