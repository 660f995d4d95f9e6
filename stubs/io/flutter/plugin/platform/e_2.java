// Stand-in for PlatformPlugin's system UI visibility listener under its R8 name: b is the plugin.
package io.flutter.plugin.platform;

public class e_2 {
    public final h_2 b;

    public e_2(h_2 plugin) {
        this.b = plugin;
    }
}
