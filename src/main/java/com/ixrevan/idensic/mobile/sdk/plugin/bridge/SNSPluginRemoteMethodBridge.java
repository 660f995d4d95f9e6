package com.ixrevan.idensic.mobile.sdk.plugin.bridge;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** Calls the Dart side's methods for the SDK, with their arguments, on the plugin's channel. */
public final class SNSPluginRemoteMethodBridge {
    public final MethodChannel channel;

    public SNSPluginRemoteMethodBridge(MethodChannel channel) {
        this.channel = channel;
    }

    /**
     * Passes the arguments to Dart as given. A null map reaches Dart as null.
     */
    public static void a(SNSPluginRemoteMethodBridge bridge, String method, Map arguments) {
        bridge.channel.invokeMethod(method, arguments);
    }
}
