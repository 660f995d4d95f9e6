// Stand-in for Flutter's PlatformChannel: it tells the framework on "flutter/platform" whether the
// system overlays (status and navigation bars) are visible.
package io.flutter.embedding.engine.systemchannels;

import java.util.Collections;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class PlatformChannel {
    public final MethodChannel channel;

    public PlatformChannel(BinaryMessenger messenger) {
        this.channel = new MethodChannel(messenger, "flutter/platform");
    }

    public void systemChromeChanged(boolean overlaysAreVisible) {
        channel.invokeMethod("SystemChrome.systemUIChange", Collections.singletonList(overlaysAreVisible));
    }
}
