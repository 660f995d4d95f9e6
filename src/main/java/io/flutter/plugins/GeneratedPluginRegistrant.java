package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Attaches the app's plugins to the engine; FlutterActivity calls it when the activity starts. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Plugins are added to the engine's registry in the order they are listed here.
        flutterEngine.getPlugins().add(new app.passkeys.PasskeysPlugin());
        flutterEngine.getPlugins().add(new com.ixrevan.idensic.mobile.sdk.plugin.SdkPlugin());
        flutterEngine.getPlugins().add(new messaging.MessengerPlugin());
        flutterEngine.getPlugins().add(new app.plugin.EventSinkHolder());
    }
}
