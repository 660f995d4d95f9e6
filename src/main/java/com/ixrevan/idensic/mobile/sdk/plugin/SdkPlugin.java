/*
 * Connects the SDK's MethodCallHandler to the Flutter engine and to the current activity. The
 * handler and its channel are created on engine attach and dropped on engine detach. On activity
 * attach the handler receives the activity and is registered for activity results; on detach the
 * activity is cleared. Reattach and detach for config changes reuse these same paths.
 */
package com.ixrevan.idensic.mobile.sdk.plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

/** The identity SDK's Flutter plugin: its method channel launches the SDK's screens from the attached activity. */
public class SdkPlugin implements FlutterPlugin, ActivityAware {
    private MethodCallHandler handler;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        handler = new MethodCallHandler(new MethodChannel(binding.getBinaryMessenger(), "idensic_mobile_sdk_plugin"));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Unregisters the handler from the channel before dropping it, so calls after detach reach
        // no handler.
        handler.channel.setMethodCallHandler(null);
        handler = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        handler.activity = binding.getActivity();
        binding.addActivityResultListener(handler);
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        // Leaves the handler without an activity until the next attach.
        handler.activity = null;
    }
}
