// Stand-in for the background task of media3's BackgroundThreadStateHandler: it stores the new state
// on the background side and is no longer pending.
package tasks;

import events.EventQueue;
import player.IntEvent;

public class QueuedTask implements Runnable {
    public final int kind;
    public final EventQueue queue;
    public final IntEvent event;

    public QueuedTask(int kind, EventQueue queue, IntEvent event) {
        this.kind = kind;
        this.queue = queue;
        this.event = event;
    }

    @Override
    public void run() {
        queue.backgroundValue = event.value;
        queue.pendingCount--;
    }
}
