/*
 * Keeps the engine's messenger from engine attach. When an activity attaches, it wires five
 * passkey message channels to handlers, and all of them share one CallHolder and one codec. Engine
 * attach must come first, because channel setup reads the messenger. The activity field follows
 * attach, detach and config-change callbacks.
 */
package app.passkeys;

import android.app.Activity;

import app.model.CallHolder;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public class PasskeysPlugin extends FlutterActivity implements FlutterPlugin, ActivityAware {
    public Activity activity;
    public BinaryMessenger messenger;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Must be set before onAttachedToActivity, which builds every channel on this messenger.
        this.messenger = flutterPluginBinding.getBinaryMessenger();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.messenger = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
        // One CallHolder is shared by all five handlers and ties them to this plugin.
        CallHolder callHolder = new CallHolder(this, 1);

        // All channels use the same codec instance, so their messages are encoded alike.
        PasskeysApiCodec messageCodec = PasskeysApiCodec.INSTANCE;

        BasicMessageChannel<Object> canAuthenticate = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.passkeys_android.PasskeysApi.canAuthenticate", messageCodec, null);
        canAuthenticate.setMessageHandler(new ApiCallHandler(callHolder, 0));

        BasicMessageChannel<Object> hasPasskeySupport = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.passkeys_android.PasskeysApi.hasPasskeySupport", messageCodec, null);
        // hasPasskeySupport gets a DispatchHandler, whose onMessage answers from the API level
        // alone and never uses the holder.
        hasPasskeySupport.setMessageHandler(new DispatchHandler(callHolder));

        BasicMessageChannel<Object> register = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.passkeys_android.PasskeysApi.register", messageCodec, null);
        // Each ApiCallHandler gets a different second argument, from 0 to 3, along with the shared
        // holder.
        register.setMessageHandler(new ApiCallHandler(callHolder, 1));

        BasicMessageChannel<Object> authenticate = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.passkeys_android.PasskeysApi.authenticate", messageCodec, null);
        authenticate.setMessageHandler(new ApiCallHandler(callHolder, 2));

        BasicMessageChannel<Object> cancel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.passkeys_android.PasskeysApi.cancelCurrentAuthenticatorOperation", messageCodec, null);
        cancel.setMessageHandler(new ApiCallHandler(callHolder, 3));
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Only the activity is refreshed here, and the channels registered at first attach stay in
        // place.
        this.activity = binding.getActivity();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // The activity stays null during the config change until the reattach callback sets it
        // again.
        this.activity = null;
    }
}
