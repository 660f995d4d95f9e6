// Stand-in for the messenger's Flutter plugin, whose class is not in the sources: on attach to the
// engine it sets the unread-count stream handler on its event channel, and does nothing more. The
// sources don't show the channel's name, so it has a plain one.
package messaging;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;

public class MessengerPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new EventChannel(binding.getBinaryMessenger(), "intercom/unread").setStreamHandler(new UnreadCountHandler());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
