package messaging;

import app.dispatch2.CallbackAdapter;

import io.flutter.plugin.common.EventChannel;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UnreadConversationCountListener;

/**
 * The messenger's unread-conversation count as an event stream to the Dart side: while the Dart
 * side listens, each count the messenger reports is posted to the main thread and sent to the sink.
 */
public class UnreadCountHandler implements EventChannel.StreamHandler {
    /**
     * Public so posted tasks can read it; it is null while the Dart side is not listening.
     */
    public EventChannel.EventSink sink;
    private UnreadConversationCountListener listener;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
        listener = new CallbackAdapter(this, 0);
        Intercom.client().addUnreadConversationCountListener(listener);
    }

    @Override
    public void onCancel(Object arguments) {
        Intercom.client().removeUnreadConversationCountListener(listener);
        listener = null;
        // Tasks already posted to the main thread check sink for null, so they drop their count
        // after a cancel.
        sink = null;
    }
}
