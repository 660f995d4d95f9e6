// Stand-in for media3's captured audio-session state (the context and the event dispatcher that
// receives a new session id), which no registry serves under this name.
package player;

import android.content.Context;

import dispatch.EventDispatcher;

public final class SessionContext {
    public final Context context;
    public final EventDispatcher eventDispatcher;

    public SessionContext(Context context, EventDispatcher eventDispatcher) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
    }
}
