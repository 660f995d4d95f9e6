package app.plugin;

import app.channel.ChannelStreamSink;
import app.channel.StreamSink;
import app.channel.StreamSubscriptionHandler;

/**
 * Publishes the sink to owner only while subscribed; onCancel sets it null, so senders must check
 * for null first.
 */
public final class EventStreamHandler implements StreamSubscriptionHandler {

  public final EventSinkHolder owner;

  public EventStreamHandler(EventSinkHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onListen(Object arguments, StreamSink sink) {
    // Throws ClassCastException if the channel supplies any other sink type.
    owner.eventSink = (ChannelStreamSink) sink;
  }

  @Override
  public void onCancel(Object arguments) {
    owner.eventSink = null;
  }
}
