// Stand-in for Flutter's PlatformPlugin under its R8 name: b is its platform channel.
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class h_2 {
    public final PlatformChannel b;

    public h_2(PlatformChannel channel) {
        this.b = channel;
    }
}
