// Stand-in for the media3 player that holds a BackgroundThreadStateHandler for one int state.
package player;

import events.EventQueue;

public class PlayerHolder {
    public final Impl impl;

    public PlayerHolder(EventQueue eventQueue) {
        this.impl = new Impl(eventQueue);
    }

    public static class Impl {
        public final EventQueue eventQueue;

        Impl(EventQueue eventQueue) {
            this.eventQueue = eventQueue;
        }
    }
}
