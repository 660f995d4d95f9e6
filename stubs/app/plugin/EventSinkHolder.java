// Stand-in for the file-picking plugin that owns an event stream (the plugin class is not in the
// sources): eventSink is set while Dart listens.
package app.plugin;

import io.flutter.plugin.common.EventChannel;

public class EventSinkHolder {
    public EventChannel.EventSink eventSink;
}
