package textinput;

import messaging.UnreadCountHandler;

/**
 * A task posted to the main thread with an int value; kind 9 sends an unread count to the event
 * sink of its handler, if the Dart side still listens.
 */
public final class PostedTask implements Runnable {
    private final Object target;
    private final int value;
    private final int kind;

    public PostedTask(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        UnreadCountHandler handler = (UnreadCountHandler) target;
        // sink is null after onCancel, so a count posted before the Dart side stopped listening is
        // dropped.
        if (handler.sink != null) {
            handler.sink.success(value);
        }
    }
}
