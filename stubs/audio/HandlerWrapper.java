// Stand-in for media3's HandlerWrapper (SystemHandlerWrapper), which no registry serves under this
// name: it posts to the Android handler it wraps.
package audio;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
