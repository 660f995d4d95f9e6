// Stand-in for the event that an events.EventSink receives through app.callbacks.ReceiverInvoker
// (a type only).
package app.callbacks;

public class CallbackEvent {
}
