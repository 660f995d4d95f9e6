// Stand-in for media3's ExoPlayerImplInternal as its renderer-ready task reads it: the renderer
// slots (each with the renderer's info) and the analytics collector.
package player;

import analytics.SessionConfig2;

public class CoroutineScope {
    public final Slot[] slots;
    public final SessionConfig2 analyticsSession;

    public CoroutineScope(Slot[] slots, SessionConfig2 analyticsSession) {
        this.slots = slots;
        this.analyticsSession = analyticsSession;
    }

    public static class Slot {
        public final Object info;

        public Slot(Object info) {
            this.info = info;
        }
    }
}
