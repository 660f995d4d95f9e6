/*
 * Keeps the owner's event sink in step with the stream: the sink is stored when a listener
 * subscribes and set to null when it cancels.
 */
package app.plugin;

import io.flutter.plugin.common.EventChannel;

public final class EventStreamHandler implements EventChannel.StreamHandler {

  public final EventSinkHolder owner;

  public EventStreamHandler(EventSinkHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onListen(Object arguments, EventChannel.EventSink sink) {
    owner.eventSink = sink;
  }

  @Override
  public void onCancel(Object arguments) {
    owner.eventSink = null;
  }
}
