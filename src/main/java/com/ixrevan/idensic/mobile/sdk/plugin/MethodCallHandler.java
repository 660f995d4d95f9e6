package com.ixrevan.idensic.mobile.sdk.plugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;

/** The SDK plugin's handler of its method channel; the SDK's callbacks are relayed to Dart on it. */
public class MethodCallHandler implements MethodChannel.MethodCallHandler {
    public final MethodChannel channel;

    public MethodCallHandler(MethodChannel channel) {
        this.channel = channel;
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }

    /** The SDK's no-argument callback: tells the Dart side that the SDK was dismissed. */
    public static Object a(MethodCallHandler handler) {
        handler.channel.invokeMethod("onDismiss", null);
        return Unit.INSTANCE;
    }
}
