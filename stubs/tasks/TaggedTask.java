// Stand-in for media3's event-dispatch runnables; kind 28 hands a video size from an event
// dispatcher (app.model.TaggedHolder kind 7) to its listener.
package tasks;

import app.model.TaggedHolder;

import players.PlayerHolder;

import video.VideoSize;

public final class TaggedTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public TaggedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 28) {
            ((PlayerHolder) ((TaggedHolder) target).secondary).onVideoSizeChanged((VideoSize) value);
        }
    }
}
