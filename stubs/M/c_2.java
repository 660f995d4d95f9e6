// Stand-in for CameraX's AudioSource (video recorder) under this obfuscated name: its state g (an
// unboxed enum: 1 configured, 2 started, 3 released), audio stream e, silence dispatcher d, buffer
// stream l and gain t. b sets the buffer stream, e() stops sending audio, d(state) sets the state.
package M;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    public int g = 1;
    public final Stream e = new Stream();
    public final Dispatcher d;
    public Q.l l;
    public float t;
    public boolean sending;

    public c_2(Executor executor) {
        this.d = new Dispatcher(executor);
    }

    public void b(Q.l stream) {
        l = stream;
    }

    public void e() {
        sending = false;
    }

    public void d(int state) {
        g = state;
    }

    /** The audio stream; e flags it released. */
    public static final class Stream {
        public final Object e = new AtomicBoolean();
    }

    /** Hands the stream's release to its executor (d) once; b records that it was handed over. */
    public static final class Dispatcher {
        public final AtomicBoolean b = new AtomicBoolean();
        public final Executor d;
        public boolean released;

        public Dispatcher(Executor executor) {
            this.d = executor;
        }
    }
}
