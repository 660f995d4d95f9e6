// Stand-in for the event sink whose bound accept reference app.callbacks.ReceiverInvoker wraps: it
// keeps the events it is handed, in order.
package events;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackEvent;

public class EventSink {
    public final List<CallbackEvent> events = new ArrayList<>();

    public void accept(CallbackEvent event) {
        events.add(event);
    }
}
