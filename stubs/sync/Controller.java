// Stand-in for a renderer controller under the name the files use: the surface whose renderer is
// invalidated, the pending-frame lock and the handler updates are posted on.
package sync;

import android.os.Handler;

public class Controller {
    public final Surface surface = new Surface();
    public final Lock lock = new Lock();
    public final Handler handler;

    public Controller(Handler handler) {
        this.handler = handler;
    }

    public static class Surface {
        public final Renderer renderer = new Renderer();
    }

    public static class Renderer {
        public int invalidations;

        public void invalidate() {
            invalidations++;
        }
    }

    public static class Lock {
        public boolean active;

        public void reset() {
            active = false;
        }
    }
}
