// Stand-in for the file-picking plugin that owns an event stream (the plugin class is not in the
// sources): on attach to the engine it sets the stream handler on its event channel, and
// eventSink is set while Dart listens. The sources don't show the channel's name, so it has a
// plain one.
package app.plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;

public class EventSinkHolder implements FlutterPlugin {
    public EventChannel.EventSink eventSink;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new EventChannel(binding.getBinaryMessenger(), "file_picker/events").setStreamHandler(new EventStreamHandler(this));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
